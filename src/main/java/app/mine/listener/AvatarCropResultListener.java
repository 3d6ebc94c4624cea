/*
 * Passes the cropped path of the first picked item to UserInfoActivity.uploadAvatar. An empty list
 * and a cancel leave the avatar unchanged.
 */
package app.mine.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsaro.night.reader.module.home.mine.UserInfoActivity;

import java.util.ArrayList;

public class AvatarCropResultListener implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoActivity activity;

    public AvatarCropResultListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

        // getCutPath gives the crop output path, not the source file's path.
        if (result.size() > 0) {
            UserInfoActivity.uploadAvatar(activity, result.get(0).getCutPath());
        }
    }

    @Override
    public void onCancel() {

    }
}
