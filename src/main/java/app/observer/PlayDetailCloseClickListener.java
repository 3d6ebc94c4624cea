/*
 * Lets one click listener class serve many buttons; the constructor stores one owner, and onClick
 * acts on the first non-null owner field in a fixed order. The owners are popups, the update
 * dialogs of the main and settings screens, the guide, the two subscribe lists and a relax audio
 * item.
 */
package app.observer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.module.guide.GuideFragment;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.subscribe.FinishedFragment;
import com.evsaro.night.reader.module.home.subscribe.UnFinishedFragment;
import com.evsaro.night.reader.module.settings.SettingsActivity;

import com.lxj.xpopup.core.BasePopupView;

import razerdp.basepopup.BasePopupWindow;

/**
 * A click that closes something; what it closes is chosen by the constructor: a popup is dismissed,
 * the main screen's update dialog is closed, and the guide's enter button opens the main screen and
 * ends the guide; a relax audio opens its play page; a subscribe list's retry loads it again.
 */
public class PlayDetailCloseClickListener implements View.OnClickListener {

    public BasePopupWindow popup;

    public BasePopupView popupView;

    public MainActivity mainActivity;

    public SettingsActivity settingsActivity;

    /**
     * Settings gets the same update-dialog close as the main screen, through its own updateDialog
     * field.
     */
    public PlayDetailCloseClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public GuideFragment guideFragment;

    public RelaxBookEntity.AudioList audio;

    public FinishedFragment finishedFragment;

    public UnFinishedFragment unFinishedFragment;

    public PlayDetailCloseClickListener(FinishedFragment finishedFragment) {
        this.finishedFragment = finishedFragment;
    }

    public PlayDetailCloseClickListener(UnFinishedFragment unFinishedFragment) {
        this.unFinishedFragment = unFinishedFragment;
    }

    public PlayDetailCloseClickListener(RelaxBookEntity.AudioList audio) {
        this.audio = audio;
    }

    public PlayDetailCloseClickListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    public PlayDetailCloseClickListener(BasePopupView popupView) {
        this.popupView = popupView;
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
        } else if (popupView != null) {
            popupView.dismiss();
        } else if (mainActivity != null) {
            // The update dialog may not exist yet, and a null dialog makes the tap do nothing.
            if (mainActivity.updateDialog != null) {
                mainActivity.updateDialog.dismiss();
            }
        } else if (settingsActivity != null) {
            if (settingsActivity.updateDialog != null) {
                settingsActivity.updateDialog.dismiss();
            }
        } else if (guideFragment != null && guideFragment.getActivity() != null) {
            Activity activity = guideFragment.getActivity();
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after starting the main screen takes the guide off the back stack, so Back
            // does not return to it.
            activity.finish();
        } else if (finishedFragment != null) {
            // Retry reloads the list through the fragment's own loader.
            finishedFragment.loadData();
        } else if (unFinishedFragment != null) {
            unFinishedFragment.loadSubscribes();
        } else if (audio != null) {
            // Opens the play page at the audio's chapter, with the audio id as bookId and its
            // chapter id as lastChapterId.
            ARouter.getInstance().build("/play/detail").withString("bookId", audio.getId())
                    .withString("lastChapterId", audio.getChapter_id()).navigation();
        }
    }
}
