package app.observer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evsaro.night.reader.module.guide.GuideFragment;
import com.evsaro.night.reader.module.home.MainActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * A click that closes something; what it closes is chosen by the constructor: a popup is dismissed,
 * the main screen's update dialog is closed, and the guide's enter button opens the main screen and
 * ends the guide.
 */
public class PlayDetailCloseClickListener implements View.OnClickListener {

    public BasePopupWindow popup;

    public MainActivity mainActivity;

    public GuideFragment guideFragment;

    public PlayDetailCloseClickListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    public PlayDetailCloseClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public PlayDetailCloseClickListener(GuideFragment guideFragment) {
        this.guideFragment = guideFragment;
    }

    @Override
    public void onClick(View v) {
        if (popup != null) {
            popup.dismiss();
        } else if (mainActivity != null) {
            if (mainActivity.updateDialog != null) {
                mainActivity.updateDialog.dismiss();
            }
        } else if (guideFragment != null && guideFragment.getActivity() != null) {
            Activity activity = guideFragment.getActivity();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
