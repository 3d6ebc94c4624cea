/*
 * Starts the app after consent and routes to play settings from the front activity without logging
 * in first. It then checks that the battery button asks the system to ignore optimisation and that
 * the background row opens the guide. The guide must show the text stored under one key of the
 * same seed object that was given to the server.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.settings.BackgroundPlayStrategyActivity;
import com.evsaro.night.reader.module.settings.PlaySettingsActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import j.ARouter;
import server.StandInServer;

/**
 * Play settings (open as the route allows when logged out) ask the system to ignore battery
 * optimisation, and lead to the background-play guide, which shows the server's text.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStrategyTest {

    @Test
    public void guideFromServer() {
        JsonObject seed = StandInServer.seed();
        Host.serve(seed);
        // Set before launch, so the start skips the consent popup and reaches the main screen
        // within the 3500 ms run.
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/mine/play/settings").navigation(host.front());
        PlaySettingsActivity settings = (PlaySettingsActivity) host.run(1000);
        // The button's label is read before the click, so the unclicked state is the one being
        // checked.
        assertEquals("去设置", settings.binding.batteryOptimizeSettingView.getText().toString());
        settings.binding.batteryOptimizeSettingView.performClick();
        host.run(300);
        // The system request is seen only as the newest recorded outgoing intent, compared by its
        // action.
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, host.external.get(host.external.size() - 1).getAction());

        settings.findViewById(R.id.tv_background_running_status).performClick();
        BackgroundPlayStrategyActivity strategy = (BackgroundPlayStrategyActivity) host.run(1000);
        // The expected text is read from the seed itself, so the assertion holds whatever value
        // the seed carries under that key.
        assertEquals(seed.get("background_play_strategy").getAsString(), ((TextView) strategy.findViewById(R.id.tv_data)).getText().toString());
    }
}
