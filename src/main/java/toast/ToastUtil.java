/*
 * Both methods hand text straight to ToastManager.show, which drops null and empty text.
 */
package toast;

/**
 * The app's toast call.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        ToastManager.show(text);
    }

    public static void showToast(CharSequence text) {
        ToastManager.show(text);
    }
}
