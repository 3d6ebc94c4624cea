/*
 * Forwards the first item chosen in the picture picker to UserInfoActivity.uploadAvatar, using its
 * cropped file path. An empty result and a cancel both do nothing.
 */
package app.mine.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsaro.night.reader.module.home.mine.UserInfoActivity;

import java.util.ArrayList;

public class AvatarCropCallback implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoActivity activity;

    public AvatarCropCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

        // Only index 0 is read, so any further picked items are ignored.
        if (result.size() > 0) {

            UserInfoActivity.uploadAvatar(activity, result.get(0).getCutPath());
        }
    }

    @Override
    public void onCancel() {

    }
}
