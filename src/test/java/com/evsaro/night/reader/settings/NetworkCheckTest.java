/*
 * Types the loopback address into the check screen and starts the check. It waits up to 30 s for
 * the result text to contain success, then checks for ping's reply line, its packet summary, and
 * that the text ends with success.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.settings.NetworkCheckActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import j.ARouter;
import server.StandInServer;

/**
 * The network check pings the address typed in (here the stand-in server's host) with the
 * device's ping and shows ping's output and its outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @Test
    public void pingsTheServerHost() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        ARouter.getInstance().build("/network/check").navigation(mine.requireActivity());
        NetworkCheckActivity check = (NetworkCheckActivity) host.run(1000);
        ((EditText) check.findViewById(R.id.et_domain)).setText("127.0.0.1");
        check.findViewById(R.id.tv_check_now).performClick();
        TextView result = check.findViewById(R.id.tv_result);
        // The wait is as long as 30 s because a real ping process sends its packets here.
        host.until(() -> result.getText().toString().contains("success"), 30000);
        assertTrue(result.getText().toString().contains("64 bytes from 127.0.0.1"));
        // Three sent and three received, so the check sends exactly three pings and all of them
        // must be answered.
        assertTrue(result.getText().toString().contains("3 packets transmitted, 3 received"));
        // The outcome word has to come last, after all of ping's output.
        assertTrue(result.getText().toString().endsWith("success"));
    }
}
