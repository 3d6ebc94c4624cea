/*
 * Navigates by route from the mine tab to the about page and then to the filing page, and checks
 * the texts each shows. It then follows the filing link through the confirm popup. The browser
 * intent is read from host.external, where the intent just fired is the last entry.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.settings.AboutUsActivity;
import com.evsaro.night.reader.module.settings.BeiAnActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import j.ARouter;
import server.StandInServer;

/**
 * The about page; the filing page shows the server's filing and, once leaving the app is
 * allowed, opens the filing's page in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutAndFiling() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        ARouter.getInstance().build("/about/us").navigation(mine.requireActivity());
        AboutUsActivity about = (AboutUsActivity) host.run(1000);
        assertTrue(about.binding.tvDesc.getText().toString().contains("有声阅读"));

        ARouter.getInstance().build("/about/beian").navigation(about);
        BeiAnActivity filing = (BeiAnActivity) host.run(1000);
        assertEquals("示例ICP备00000001号-1A", ((TextView) filing.findViewById(R.id.tv_filings_number)).getText().toString());
        // The tap on the content first raises the confirm popup; no intent is recorded until
        // popup_confirm is tapped.
        filing.findViewById(R.id.tv_content).performClick();
        host.run(300);
        Host.find(R.id.popup_confirm).performClick();
        host.run(300);
        // The newest external intent sits at the end of the list.
        Intent browser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is built from the server's url, the /beian/ path and the filing number, so it
        // follows whatever address the server runs on.
        assertEquals(server.url() + "/beian/示例ICP备00000001号-1A", browser.getData().toString());
    }
}
