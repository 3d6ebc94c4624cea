/*
 * When a result arrives, casts it to a List and asks the InviteFriendActivity to save to the media
 * store.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.InviteFriendActivity;

import java.util.List;

import p6.ResultCallback;

public class InviteFriendCallback implements ResultCallback {
    public final InviteFriendActivity activity;

    public InviteFriendCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
            List paths = (List) result;
            activity.saveToMediaStore();
    }
}
