package com.evsaro.night.reader;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app as Android would, runs it for a while, prints the
 * activity in front and the texts that show, and writes target/screenshot.png. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        Activity front = host.launch(Long.getLong("run.ms", 1000L));
        System.out.println("Activity in front: " + (front == null ? "none" : front.getClass().getName()));
        System.out.println("Texts that show: " + Host.texts());
        Host.screenshot("target/screenshot.png");
        System.out.println("Screenshot: target/screenshot.png");
    }
}
