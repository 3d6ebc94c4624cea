/*
 * Reads the screen width in pixels from the application context's display metrics.
 */
package app.ads.sdk;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
