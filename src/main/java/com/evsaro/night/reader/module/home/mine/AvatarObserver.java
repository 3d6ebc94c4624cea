/*
 * Loads each non-null avatar value published to it into the owning activity's avatar image view
 * through ImageLoader.
 */
package com.evsaro.night.reader.module.home.mine;

import androidx.lifecycle.Observer;

import image.ImageLoader;

public class AvatarObserver implements Observer {

    public final UserInfoActivity userInfoActivity;

    public AvatarObserver(UserInfoActivity userInfoActivity) {
        this.userInfoActivity = userInfoActivity;
    }

    @Override
    public void onChanged(Object o) {
        // A null value is ignored, which leaves the current image in place.
        if (o != null) {
            String avatar = (String) o;
            ImageLoader.loadImage(userInfoActivity, avatar, userInfoActivity.binding.ivAvatar);
        }
    }
}
