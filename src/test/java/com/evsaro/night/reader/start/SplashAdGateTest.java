package com.evsaro.night.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.SplashActivity;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;

/**
 * The gate rules the ad config stores: the interval on every turn-count-th load, and the daily cap.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdGateTest {

    @Test
    public void dailyCapAndIntervalHoldTheAdBack() {
        AppPrefs.getInstance().put("user_agree_privacy", true);
        BaseApplication.instance2.initSdks();
        // The fourth load of the day, 1 minute after the last: the 8-minute interval holds it back.
        AppPrefs.getInstance().put("splash_ad_cur_count2", 4);
        // Shows earlier today: the clock's "an hour ago" may be yesterday just after midnight.
        long todayStart = app.util.TimeUtils.todayStartMillis();
        AppPrefs.getInstance().put("last_show_splash_ad_time2", Math.max(todayStart, System.currentTimeMillis() - 60_000L));
        Host host = new Host();
        SplashActivity splash = (SplashActivity) host.launch(500);
        assertEquals(0, splash.binding.splashContainer.getChildCount());
        assertTrue(host.run(3500) instanceof MainActivity);

        // The daily cap of 8 holds it back too, whatever the interval.
        AppPrefs.getInstance().put("splash_ad_cur_count2", 8);
        AppPrefs.getInstance().put("last_show_splash_ad_time2", Math.max(todayStart, System.currentTimeMillis() - 3_600_000L));
        SplashActivity again = (SplashActivity) host.start(new android.content.Intent(Host.app(), SplashActivity.class));
        host.run(500);
        assertEquals(0, again.binding.splashContainer.getChildCount());
        assertFalse(Host.texts().contains("广告"));
        assertEquals(8, (int) AppPrefs.getInstance().getInt("splash_ad_cur_count2"));
    }
}
