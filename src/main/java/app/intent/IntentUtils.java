/*
 * Puts the caller's package name into an intent under a given extra key and targets an explicit
 * component.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public final class IntentUtils {

    public static void prepareComponentIntent(Context c, Intent i, String extraType,
            String packageName, String className) {
        i.putExtra(extraType, c.getPackageName());
        i.setClassName(packageName, className);
    }
}
