/*
 * Receives the result of TTAdSdk initialization and logs it under application.tag.
 */
package app.startup;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evsaro.night.reader.app.BaseApplication;

public class AdSdkInitCallback implements TTAdSdk.Callback {

    public final BaseApplication application;

    public AdSdkInitCallback(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public void fail(int code, String msg) {
        // flagTwo is set on failure as well as on success, so it marks that initialization has
        // ended, not that it worked.
        application.flagTwo = true;
        Log.i(application.tag, "msg = tt init fail:  code = " + code + " msg = " + msg);
    }

    @Override
    public void success() {
        application.flagTwo = true;
        Log.i(application.tag, "msg = tt init success: " + TTAdSdk.isSdkReady());
    }
}
