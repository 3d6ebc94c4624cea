/*
 * Keeps the activity that was most recently created or resumed, and clears it when that same
 * activity is destroyed. After that, current is null until another activity is created or resumed.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows activity lifecycles so that toasts are shown on the activity in front.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public Activity current;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing only on a match keeps a newer activity when an older one is destroyed after it.
        if (current == activity) {
            current = null;
        }
    }
}
