/*
 * Holds only the splash activity it was built with. Registered as a SplashListener, it lets those
 * events drive the activity's jump scheduling and its move to the main screen.
 */
package startup;

import com.evsaro.night.reader.module.home.SplashActivity;

import app.callback.SplashListener;

/**
 * Forwards each SplashListener event to the matching SplashActivity method.
 */
public class SplashCallback implements SplashListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onScheduleJump() {
        SplashActivity activity = this.activity;
        int i = SplashActivity.splashSeconds;
        activity.scheduleJump();
    }

    @Override
    public void onJumpToMain() {
        SplashActivity activity = this.activity;
        int i = SplashActivity.splashSeconds;
        activity.jumpToMain();
    }
}
