/*
 * Keeps one lazily created instance: getInstance builds it under the class lock and loads the
 * token from AppPrefs on first use, and saveToken updates memory and AppPrefs together.
 */
package user;

import android.text.TextUtils;

import app.util.AppPrefs;

/**
 * The login session: the token, kept in AppPrefs under "token". Logged in means a token is held.
 */
public class UserManager {
    public static volatile UserManager instance;
    public String token;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    UserManager manager = new UserManager();
                    manager.token = AppPrefs.getInstance().getString("token");
                    // The token is loaded before the instance is published to the volatile field,
                    // so no thread sees an instance whose token is still unset.
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        // A null token and an empty token both count as logged out.
        return !TextUtils.isEmpty(token);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getToken() {
        return token;
    }

    public void saveToken(String token) {
        this.token = token;
        AppPrefs.getInstance().put("token", token);
    }
}
