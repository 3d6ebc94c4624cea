/*
 * Checks the start-up fetches of the main screen against an unchanged seed. After the splash image
 * download, the test checks that an update check was sent but no dialog was made, and reads each
 * stored value. These are the ad config fields, the splash image URL and the privacy version. A
 * fresh splash then shows the local image without the logo. Raising privacy_ver in the seed and
 * restarting the main screen brings the privacy fragment, and agreeing stores the new version and
 * keeps the screen open.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.SplashActivity;
import com.evsaro.night.reader.module.home.index.PrivacyDialogUpdateFragment;
import com.google.gson.JsonObject;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * What the main screen fetches at start: the ad config stored, the privacy version stored on a
 * first run and a newer one shown and agreed to, the splash image stored and preloaded and shown by
 * the next splash; and no update dialog while the server has no newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void mainScreenStoresTheConfigsAndShowsANewerPrivacyVersion() {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        // The splash image download is awaited before the stored values are checked.
        host.until(() -> server.log().stream().anyMatch(line -> line.equals("GET /files/splash.png")), 3000);

        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("POST /api/getUpdateVersion")));
        // The seed's app version is not newer, so updateDialog is never created and stays null.
        assertNull(main.updateDialog);
        // These values come from the seed's ad config and show how each field is stored under a
        // key ending in 2.
        assertEquals(1, (int) AppPrefs.getInstance().getInt("ad_version2"));
        assertEquals("stand-in-splash", AppPrefs.getInstance().getString("splash_ad_ids2"));
        assertEquals(480000, (int) AppPrefs.getInstance().getInt("splash_ad_turn_interval2"));
        assertEquals(30, (int) AppPrefs.getInstance().getInt("native_ad_refresh_interval2"));
        // The stored splash image URL is built on the URL of the running server.
        assertEquals(server.url() + "/files/splash.png", AppPrefs.getInstance().getString("local_splash_img"));
        long privacy = seed.getAsJsonObject("global_config").get("privacy_ver").getAsLong();
        // On this first run the seed's version is only stored, and no dialog is shown.
        assertEquals(privacy, (long) AppPrefs.getInstance().getLong("privacy_version"));

        // The splash uses the image stored above, so the local background shows and the logo is
        // hidden.
        SplashActivity splash = (SplashActivity) host.start(new Intent(Host.app(), SplashActivity.class));
        assertEquals(View.VISIBLE, splash.binding.localBg.getVisibility());
        assertEquals(View.GONE, splash.binding.appLogo.getVisibility());
        host.until(() -> host.front() instanceof MainActivity, 4000);

        // Changing the seed after launch works because the server reads this object on each
        // request.
        seed.getAsJsonObject("global_config").addProperty("privacy_ver", privacy + 1);
        MainActivity again = (MainActivity) host.start(new Intent(Host.app(), MainActivity.class));
        host.until(() -> again.getSupportFragmentManager().findFragmentByTag("tag1") != null, 3000);
        PrivacyDialogUpdateFragment dialog = (PrivacyDialogUpdateFragment) again.getSupportFragmentManager().findFragmentByTag("tag1");
        // Agreeing stores privacy + 1, and the screen must not be finishing.
        dialog.agreeButton.performClick();
        host.run(200);
        assertEquals(privacy + 1, (long) AppPrefs.getInstance().getLong("privacy_version"));
        assertTrue(!again.isFinishing());
    }
}
