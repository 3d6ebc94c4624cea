package com.evsaro.night.reader.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;

/**
 * Back from the background after the stored threshold the splash shows again, over the main
 * screen, and ends on it; back sooner, nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSplashTest {

    @Test
    public void splashShowsAgainOnlyAfterTheThreshold() {
        AppPrefs.getInstance().put("user_agree_privacy", true);
        AppPrefs.getInstance().put("splash_ad_back_to_app2", 60_000);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);

        // Away for less than the minute the config asks for: the main screen stays in front.
        host.toBackground();
        host.toForeground();
        assertTrue(host.run(200) instanceof MainActivity);

        // The threshold is read at each return; at 0 any time away is enough.
        AppPrefs.getInstance().put("splash_ad_back_to_app2", 0);
        host.toBackground();
        host.toForeground();
        SplashActivity splash = (SplashActivity) host.run(200);
        assertTrue(splash.fromMain);

        assertTrue(host.run(3500) instanceof MainActivity);
        assertTrue(splash.isFinishing());
        assertFalse(main.isFinishing());
    }
}
