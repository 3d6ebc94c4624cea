/*
 * Checks that the ad config fetched by the main screen governs the next splash. The seed's ad
 * config under key "2" is raised to version 2 with the splash ad switched off. The first splash
 * still shows an ad, because the config is only fetched once the main screen starts. The test
 * waits until version 2 is stored, then opens a fresh splash and expects an empty ad container
 * followed by the main screen.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.SplashActivity;
import com.google.gson.JsonObject;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * A newer ad config that switches the splash ad off is stored at the main screen's
 * start, and the next splash shows no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void splashAdSwitchedOffByTheServerIsSkippedNextTime() {
        JsonObject seed = StandInServer.seed();
        // RemoteConfigTest shows the unchanged seed storing ad_version2 as 1, so 2 counts as newer
        // here.
        JsonObject config = seed.getAsJsonObject("ad_configs").getAsJsonObject("2");
        config.addProperty("ad_version", 2);
        config.addProperty("splash_ad_control", 0);
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // The SDKs are set up by hand before launch; the first splash is then expected to hold an
        // ad view.
        BaseApplication.instance2.initSdks();
        Host host = new Host();
        SplashActivity first = (SplashActivity) host.launch(500);
        assertTrue(first.binding.splashContainer.getChildCount() > 0);
        host.until(() -> host.front() instanceof MainActivity, 4000);
        // The stored keys end in 2, matching the seed key "2" edited above; waiting on the version
        // makes sure the config has been stored.
        host.until(() -> AppPrefs.getInstance().getInt("ad_version2") == 2, 3000);
        assertEquals(0, (int) AppPrefs.getInstance().getInt("splash_ad_control2"));

        // A splash started directly now finds splash_ad_control2 at 0 and adds no ad view.
        SplashActivity next = (SplashActivity) host.start(new Intent(Host.app(), SplashActivity.class));
        host.run(500);
        assertEquals(0, next.binding.splashContainer.getChildCount());
        assertTrue(host.run(3500) instanceof MainActivity);
    }
}
