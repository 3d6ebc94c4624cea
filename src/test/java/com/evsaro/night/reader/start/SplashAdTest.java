/*
 * Turns consent on, starts the SDKs by hand and launches the app, checking that the splash
 * attaches an ad, counts the show in AppPrefs and still ends on the main screen.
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
 * The splash ad shows through the ad stand-in, and its close leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashAdShowsAndItsCloseLeadsToTheMainScreen() {
        // The application has already started without this pref, so initSdks is called directly to
        // start what it held back.
        AppPrefs.getInstance().put("user_agree_privacy", true);
        BaseApplication.instance2.initSdks();
        Host host = new Host();
        SplashActivity splash = (SplashActivity) host.launch(500);
        assertTrue(splash.binding.splashContainer.getChildCount() > 0);
        assertTrue(Host.texts().contains("广告"));
        // One ad has been shown in this fresh run, so the counter under splash_ad_cur_count2 reads
        // 1.
        assertEquals(1, (int) AppPrefs.getInstance().getInt("splash_ad_cur_count2"));

        // 3500 more after the 500 given to launch is enough for the ad to close and MainActivity
        // to come to the front.
        Activity front = host.run(3500);
        assertTrue(front instanceof MainActivity);
    }
}
