/*
 * Implements the avatar select popup callback and holds the UserInfoActivity it was built with in
 * a final field. No callback methods are overridden here.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.UserInfoActivity;
import com.evsaro.night.reader.popup.AvatarSelectPopup;

public class AvatarSelectHandler implements AvatarSelectPopup.AvatarSelectCallback {
    public final UserInfoActivity activity;

    public AvatarSelectHandler(UserInfoActivity activity) {
        this.activity = activity;
    }
}
