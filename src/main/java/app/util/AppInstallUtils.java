/*
 * Checks whether a package is installed by asking the package manager for its info; an empty name
 * or any lookup failure gives false.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

public class AppInstallUtils {
    public static boolean isAppInstalled(String str, Activity activity) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(str, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
