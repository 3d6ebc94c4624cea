/*
 * Declines the consent popup twice on the splash. The first decline must keep the splash, with the
 * cancel button relabelled and a stronger message shown, and the second decline must finish it.
 */
package com.evsaro.night.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.sousou.night.reader.R;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A first decline shows the stronger text and keeps the popup; a second one ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclineTest {

    @Test
    public void secondDeclineEndsTheApp() {
        Host host = new Host();
        Activity splash = host.launch(500);

        Host.find(R.id.popup_cancel).performClick();
        host.run(500);
        // One decline alone does not end the app.
        assertFalse(splash.isFinishing());
        assertEquals(splash.getString(R.string.do_not_agree_and_quit_hint),
                ((TextView) Host.find(R.id.popup_cancel)).getText().toString());
        assertTrue(Host.texts().stream().anyMatch(text -> text.startsWith("您需要同意用户协议与隐私政策")));

        Host.find(R.id.popup_cancel).performClick();
        // The second decline finishes the splash at once, with no run between the click and the
        // check.
        assertTrue(splash.isFinishing());
    }
}
