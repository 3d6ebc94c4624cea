/*
 * Navigation callback that finishes the held splash activity only when ARouter reports arrival.
 * Lost, found and interrupt events do nothing, so a failed route leaves the splash screen open.
 */
package startup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.evsaro.night.reader.module.home.SplashActivity;

public class FinishOnArrivalCallback implements NavigationCallback {
    public final SplashActivity activity;

    public FinishOnArrivalCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {
        this.activity.finish();
    }
}
