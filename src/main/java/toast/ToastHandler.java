/*
 * Shows text as a toast, always on the main thread: a call from another thread re-posts itself
 * through a main-looper Handler and returns. The context is the tracked activity unless it is
 * absent or finishing, otherwise application; the view comes from style, and the previous toast is
 * cancelled first.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import toaststyle.ToastStyle;

/**
 * Shows a toast in the current style on the main thread, replacing the one still showing.
 */
public class ToastHandler {

    public Application application;

    public ActivityTracker activityTracker;

    public ToastStyle style;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The last toast shown, kept so the next call can cancel it; it is read and replaced only on
     * the main thread.
     */
    private Toast toast;

    public void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> show(text));
            return;
        }
        Activity activity = activityTracker == null ? null : activityTracker.current;
        Context context = activity != null && !activity.isFinishing() ? activity : application;
        if (toast != null) {
            toast.cancel();
        }
        TextView view = style.createView(context);
        view.setText(text);
        toast = new Toast(context);
        toast.setView(view);
        // More than 20 characters shows long: 21 characters gives LENGTH_LONG, 20 gives
        // LENGTH_SHORT.
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(style.getGravity(), 0, 0);
        toast.show();
    }
}
