/*
 * Tracks foreground and background by counting started activities in fields shared on
 * BaseApplication: unusedCounter, flag and startTime. When the count drops to zero, the time is
 * stored. When the first activity starts again after that, the time away is compared with a
 * remotely configured threshold, and a FromBackgroundEvent is posted on the event bus if it is
 * long enough. The count depends on each start being matched by a stop.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.event.FromBackgroundEvent;

import config.RemoteConfig;
import bus.EventBusHelper;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final BaseApplication application;

    public ActivityLifecycleTracker(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        application.unusedCounter--;
        // flag keeps startTime at the first moment the app went to the background, so later stops
        // do not move it.
        if (application.unusedCounter <= 0 && !application.flag) {
            application.flag = true;
            application.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        application.unusedCounter++;
        // Acts only on the first start after a background period, so moving between activities
        // posts nothing.
        if (application.unusedCounter == 1 && application.flag) {
            application.flag = false;
            int offset = RemoteConfig.getInt("splash_ad_back_to_app2",300*1000);
            System.out.println("msg = back to app:"+offset);
            // Example: with the default 300000 ms, coming back 200000 ms after the last stop logs
            // "time not enough" and posts no event.
            if (System.currentTimeMillis() - application.startTime >= offset) {
                EventBusHelper.getInstance().post(new FromBackgroundEvent());
            }else{
                System.out.println("time not enough");
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
