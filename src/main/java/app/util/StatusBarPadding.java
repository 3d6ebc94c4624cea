/*
 * Sizes a view to the status bar height plus an extra amount, pads its top by the bar height and
 * records that height in statusBarHeight; nothing happens without a view, a context or layout
 * params.
 */
package app.util;

import android.view.View;

public class StatusBarPadding {
    public static int statusBarHeight;

    public static void applyTopPadding(View view, int i) {
        if (view != null && view.getContext() != null) {
            int barHeight = ScreenUtils.getStatusBarHeight(view.getContext());
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().height = barHeight + i;
                statusBarHeight = barHeight;
                view.setPadding(0, barHeight, 0, 0);
            }
        }
    }
}
