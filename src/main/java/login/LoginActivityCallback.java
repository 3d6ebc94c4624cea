package login;

import com.evsaro.night.reader.module.login.LoginActivity;

import callback.LoginCallback;

/**
 * The WeChat login fragment's way back to its LoginActivity.
 */
public class LoginActivityCallback implements LoginCallback {
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
