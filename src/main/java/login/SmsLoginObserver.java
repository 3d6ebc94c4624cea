package login;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.evsaro.night.reader.module.login.OtherLoginFragment;

import app.util.AppPrefs;
import j.ARouter;

/**
 * The SMS-code and account login's result: null (refused or failed) only closes the loading dialog;
 * a login keeps the token and leaves through LoginActivity.onLoginSuccess, then opens the interest
 * page once for a user who has chosen no interests.
 */
public class SmsLoginObserver implements Observer<LoginEntity.SmsLogin> {
    public final OtherLoginFragment fragment;

    public SmsLoginObserver(OtherLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoginEntity.SmsLogin smsLogin) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismissAllowingStateLoss();
            fragment.loadingDialog = null;
        }
        if (smsLogin == null) {
            return;
        }
        ((LoginActivity) fragment.getActivity()).onLoginSuccess(smsLogin.getToken());
        if (smsLogin.getIs_interest() == 0 && !AppPrefs.getInstance().getBoolean("show_interest_tag")) {
            ARouter.getInstance().build("/interest/tag").navigation();
            AppPrefs.getInstance().put("show_interest_tag", Boolean.TRUE);
        }
    }
}
