package hook;

import android.app.Activity;

/**
 * Receives an activity to act on.
 */
public interface ActivityHook {
    void onActivity(Activity activity);
}
