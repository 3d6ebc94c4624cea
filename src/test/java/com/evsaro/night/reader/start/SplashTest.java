/*
 * Launches the app with consent but without calling initSdks, so no ad runs, and checks the splash
 * once during its countdown and once after it.
 */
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
 * The splash once consent is given, with no ad: the countdown reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void countdownReachesTheMainScreen() {
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        // At 2500 the countdown has not ended: the splash is still in front with its logo and the
        // 禅缘 text.
        SplashActivity splash = (SplashActivity) host.launch(2500);
        assertTrue(host.front() instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.binding.appLogo.getVisibility());
        assertTrue(Host.texts().contains("禅缘"));

        // By 3500 in total the splash has started MainActivity and marked itself finishing.
        Activity front = host.run(1000);
        assertTrue(front instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
