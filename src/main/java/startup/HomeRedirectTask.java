/*
 * Runnable that leaves the splash screen. It opens MainActivity unless the splash was started from
 * it, then finishes the splash.
 */
package startup;

import android.content.Intent;
import android.util.Log;

import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.SplashActivity;

public class HomeRedirectTask implements Runnable{
    public final SplashActivity activity;

    public HomeRedirectTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // A delayed run after the user already left does nothing, so no main screen is launched
        // behind them.
        if (!this.activity.isFinishing()) {
            Log.d("SplashActivity", "msg = splash safe to home");
            SplashActivity splashActivity = this.activity;
            // When fromMain is set, finishing alone returns to the existing main screen.
            if (!splashActivity.fromMain) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            }
            this.activity.finish();
        }
    }
}
