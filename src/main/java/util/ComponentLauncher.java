package util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/** Opens another app's screen by package and class; throws when the device has no such screen. */
public class ComponentLauncher {

    public static void launchComponent(String packageName, String className, Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
