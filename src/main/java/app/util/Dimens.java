package app.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels on the device's display.
 */
public final class Dimens {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
