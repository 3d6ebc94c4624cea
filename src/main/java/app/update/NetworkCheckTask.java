/*
 * Runnable that appends a start notice and the URL under test to a shared StringBuilder, then
 * shows the whole buffer in the check screen's result view.
 */
package app.update;

import com.evsaro.night.reader.databinding.ActivityNetworkCheckBinding;
import com.evsaro.night.reader.module.settings.NetworkCheckActivity;

public class NetworkCheckTask implements Runnable {

    public final NetworkCheckActivity activity;
    public final String url;

    public final StringBuilder builder;

    public NetworkCheckTask(NetworkCheckActivity tr, StringBuilder ret, String str) {
        activity = tr;
        builder = ret;
        url = str;
    }

    /**
     * Sets text on a view, which Android allows only on the UI thread; the builder is only
     * appended to, so earlier output stays in front.
     */
    @Override
    public void run() {
        builder.append("ping start 请耐心等候\n");
        builder.append("受测地址：" + url + "\n");

        ((ActivityNetworkCheckBinding) activity.binding).resultTextView.setText(builder.toString());
    }
}
