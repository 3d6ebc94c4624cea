package toast;

import android.app.Application;

import toaststyle.ToastStyle;

/**
 * Holds the toast set-up that the application makes at start: the application, the handler that
 * shows toasts and their style.
 */
public final class ToastManager {

    public static Application application;

    public static ToastHandler strategy;

    public static ToastStyle style;

    private ToastManager() {
    }

    /**
     * Shows text as a toast; empty text and a call before start-up show nothing.
     */
    public static void show(CharSequence text) {
        if (strategy != null && text != null && text.length() > 0) {
            strategy.show(text);
        }
    }
}
