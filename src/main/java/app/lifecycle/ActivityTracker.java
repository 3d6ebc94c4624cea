/*
 * Records the most recently created or resumed activity in AppGlobals.currentActivity and keeps a
 * net count of started minus stopped activities. It recomputes AppGlobals.startedFromBackground
 * from that count after every start and stop, while the other callbacks only read the shared
 * globals.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import settings.AppSettings;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Net number of start callbacks minus stop callbacks; starting one activity and then stopping
     * it takes it 0, 1, 0.
     */
    public int startedCount = 0;

    {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        activity.getClass();
        Application app = AppGlobals.application;
        AppSettings sp = AppGlobals.settings;
        // A WeakReference lets a destroyed activity be garbage-collected, so code reading
        // currentActivity must handle a reference that has been cleared.
        AppGlobals.currentActivity = new WeakReference<>(activity);

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Application app = AppGlobals.application;
        AppSettings sp = AppGlobals.settings;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Application app = AppGlobals.application;
        AppSettings sp = AppGlobals.settings;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Application app = AppGlobals.application;
        AppSettings sp = AppGlobals.settings;
        AppGlobals.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityTracker.this.startedCount += 1;
        // The flag is computed after the increment, so here it is true only if the counter lands
        // on exactly zero.
        AppGlobals.startedFromBackground = ActivityTracker.this.startedCount == 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityTracker.this.startedCount -= 1;
        // Stopping the only started activity takes the count from 1 to 0 and sets the flag to
        // true.
        AppGlobals.startedFromBackground = ActivityTracker.this.startedCount == 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
