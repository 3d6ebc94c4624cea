package com.evsaro.night.reader;

import android.app.Activity;

import com.evsaro.night.reader.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The start command (README): starts the stand-in server, launches the app as Android would, runs
 * it for a while, prints the activity in front, the texts that show and the server's log, and
 * writes target/screenshot.png. With -Dstart.consented=true the user agreed on an earlier start, so
 * the process starts its SDKs and the splash leads on to the main screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        System.out.println("Stand-in server: " + server.url());
        if (Boolean.getBoolean("start.consented")) {
            AppPrefs.getInstance().put("user_agree_privacy", true);
            BaseApplication.instance2.initSdks();
        }
        Host host = new Host();
        Activity front = host.launch(Long.getLong("run.ms", 1000L));
        System.out.println("Activity in front: " + (front == null ? "none" : front.getClass().getName()));
        System.out.println("Texts that show: " + Host.texts());
        System.out.println("Server log: " + server.log());
        Host.screenshot("target/screenshot.png");
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }
}
