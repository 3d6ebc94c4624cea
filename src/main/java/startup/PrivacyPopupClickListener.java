/*
 * Click handler shared by the privacy popup's buttons, with the branch chosen by the action given
 * at construction. Action 0 records consent, initialises the SDKs, dismisses the popup and, one
 * second later, navigates to the guide. Any other action is a decline. The first decline rewrites
 * the popup into a warning and flips the activity's reusePopup flag, and the second dismisses it
 * and closes the splash activity.
 */
package startup;

import android.os.Handler;
import android.view.View;

import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.home.SplashActivity;
import com.evsaro.night.reader.popup.SystemMessageWithTitlePopup;
import com.sousou.night.reader.R;

import app.util.AppPrefs;
import razerdp.basepopup.BasePopupWindow;

public final class PrivacyPopupClickListener implements View.OnClickListener {
    /**
     * 0 means agree, and every other value is treated as decline.
     */
    public final int action;
    public final SplashActivity activity;
    public final SystemMessageWithTitlePopup popup;

    public PrivacyPopupClickListener(SplashActivity splashActivity, SystemMessageWithTitlePopup systemMessageWithTitlePopup, int i) {
        this.action = i;
        this.activity = splashActivity;
        this.popup = systemMessageWithTitlePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                BasePopupWindow systemMessageWithTitlePopup = this.popup;
                int i = SplashActivity.splashSeconds;
                AppPrefs.getInstance().put("user_agree_privacy", Boolean.TRUE);
                // On this path SDK setup runs only after consent has been stored.
                BaseApplication.instance2.initSdks();
                systemMessageWithTitlePopup.dismiss();
                // The Handler binds to the calling thread's looper, and the guide opens 1000 ms
                // after the popup closes.
                new Handler().postDelayed(new GuideNavigationTask(splashActivity), 1000L);
                return;
            }
            default: {
                SplashActivity splashActivity2 = this.activity;
                SystemMessageWithTitlePopup systemMessageWithTitlePopup2 = this.popup;
                // reusePopup becomes true only after a first decline, so a repeated decline exits
                // instead of warning again.
                if (splashActivity2.reusePopup) {
                    systemMessageWithTitlePopup2.dismiss();
                    splashActivity2.finish();
                    return;
                }
                splashActivity2.reusePopup = true;
                String text = splashActivity2.getString(R.string.do_not_agree_and_quit_hint);
                systemMessageWithTitlePopup2.cancelText.setText(text);

                // Replaces the popup body with the consequence of declining, and the two bracketed
                // agreement titles are rendered as links.
                String content = "您需要同意用户协议与隐私政策后才能使用" + splashActivity2.getString(R.string.app_name) + "。\n\n如您不同意，很遗憾我们无法为您提供服务。\n\n您可通过阅读完整的《用户协议》和《隐私协议》了解详细信息";
                systemMessageWithTitlePopup2.setMessageWithLinks(content);
                return;
            }
        }
    }
}
