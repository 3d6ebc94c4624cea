/*
 * Runnable that routes from the splash activity to the guide intro page through ARouter, using the
 * activity as context. A callback finishes the splash activity after arrival.
 */
package startup;

import com.alibaba.android.arouter.facade.Postcard;
import com.evsaro.night.reader.module.home.SplashActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuideNavigationTask implements Runnable {
    public final SplashActivity activity;

    public GuideNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        int i = SplashActivity.splashSeconds;
        Postcard withObject = ARouter.getInstance().build("/app/guide/intro");
        FinishOnArrivalCallback callback = new FinishOnArrivalCallback(activity);
        // The splash is finished by the callback rather than here, so it stays up until navigation
        // completes.
        withObject.navigation(activity, callback);
    }
}
