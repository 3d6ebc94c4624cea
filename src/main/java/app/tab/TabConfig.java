/*
 * Serializable tab description holding a title, route url, icon resource, order and login flag.
 * HomeTabView stores it in fragment arguments and reads its fields. matchesUrl reports whether the
 * given string equals this url or, compiled as a regex, is found within it.
 */
package app.tab;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TabConfig implements Serializable {

    public String title;
    public String url;
    @DrawableRes
    public int iconRes;

    public int order = 0;

    /**
     * 1 when the tab opens only for a logged-in user.
     */
    public int needLogin;

    public boolean matchesUrl(String url) {

        String regx = url;
        String url2 = this.url;
        if (!TextUtils.isEmpty(regx)) {

            if (regx.equals(url2)) {
                return true;
            }

            // The argument is the pattern, so "home" matches "/home/page/play"; invalid syntax
            // throws PatternSyntaxException.
            Pattern p = Pattern.compile(regx);
            Matcher m = p.matcher(url2);
            if (m.find()) {
                return true;
            }
        }

        return false;
    }

    public TabConfig() {
    }

    public TabConfig(String title, String url, int needLogin, int iconRes) {
        this.title = title;
        this.url = url;
        this.needLogin = needLogin;
        this.iconRes = iconRes;
    }
}
