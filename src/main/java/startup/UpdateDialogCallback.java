/*
 * Privacy dialog callback that keeps the main activity, a request id and the fragment it serves as
 * final fields. All three are fixed in the constructor and never changed afterwards.
 */
package startup;

import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.index.PrivacyDialogUpdateFragment;

public class UpdateDialogCallback implements PrivacyDialogUpdateFragment.PrivacyDialogCallback {
    public final MainActivity activity;
    public final long requestId;
    public final PrivacyDialogUpdateFragment fragment;

    public UpdateDialogCallback(MainActivity activity, long requestId, PrivacyDialogUpdateFragment fragment) {
        this.activity = activity;
        this.requestId = requestId;
        this.fragment = fragment;
    }
}
