/*
 * Checks that refusing a newer privacy version finishes the main screen. The stored version is set
 * to 1 before launch, and the test waits for the update fragment tagged "tag1". A click on its
 * refuse button must finish the activity at once.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.index.PrivacyDialogUpdateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * Refusing a newer privacy version ends the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRefuseTest {

    @Test
    public void refusingTheNewerPrivacyVersionEndsTheMainScreen() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // This stored version is older than the seed's privacy_ver, which makes the main screen
        // show the fragment under "tag1".
        AppPrefs.getInstance().put("privacy_version", 1L);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.until(() -> main.getSupportFragmentManager().findFragmentByTag("tag1") != null, 3000);

        ((PrivacyDialogUpdateFragment) main.getSupportFragmentManager().findFragmentByTag("tag1")).refuseButton.performClick();
        // No host time runs after the click, so the finish must happen inside the click handler.
        assertTrue(main.isFinishing());
    }
}
