/*
 * Starts the diagnostic activity straight from an intent and reads its whole log text. It checks
 * the opening lines and a run of middle lines, which must hold the current token. It then taps the
 * text and compares the clipboard content and the toast with it.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.settings.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import user.UserManager;

/**
 * The diagnostic screen lists its lines (the session's token under u:, usage_power unset
 * under d:), and a tap copies the whole text.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoTest {

    @Test
    public void linesShownAndCopied() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        DebugActivity debug = (DebugActivity) host.start(new Intent(mine.requireActivity(), DebugActivity.class));
        String log = debug.binding.tvLog.getText().toString();
        // Passing log as the failure message prints the whole text if the check fails.
        assertTrue(log, log.startsWith("o:\na:{\"version_name\""));
        // The u: line must carry the session's token, read from UserManager when the assertion
        // runs.
        assertTrue(log, log.contains("\nc:ymyt\nd:true\nu:" + UserManager.getInstance().getToken() + "\n"));

        debug.binding.tvLog.performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must match the shown text exactly, so every line must be
        // copied.
        assertEquals(log, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Host.toast());
    }
}
