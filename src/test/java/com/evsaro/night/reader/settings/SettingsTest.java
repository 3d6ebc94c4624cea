/*
 * Walks the settings screen, opened from the mine tab's top-right action, through cache clearing,
 * the privacy page, the upgrade dialog and logout, in that order. Each step leaves the settings
 * activity in front for the next one, which is why the privacy page is finished and given time
 * before the upgrade check. Logout is checked at three places: the user manager, the stored token
 * and the server's request log. A routed, gated page is then expected to land on login.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.evsaro.night.reader.module.settings.SettingsActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import j.ARouter;
import server.StandInServer;
import user.UserManager;

/**
 * The settings screen from the mine tab clears the cache, opens the privacy page from the
 * server and offers the server's newer version; logging out ends the session at the server and
 * here, and a gated page then asks for login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void upgradeOfferThenLogout() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.iv_right_action).performClick();
        SettingsActivity settings = (SettingsActivity) host.run(1000);

        // A file made in the cache directory just before the click gives a concrete file whose
        // removal proves the clear ran.
        java.io.File cached = new java.io.File(settings.getCacheDir(), "cover.png");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.cl_clear_storage).performClick();
        assertFalse(cached.exists());
        assertEquals("缓存已清除", Host.toast());

        settings.findViewById(R.id.cl_privacy_policy).performClick();
        com.evsaro.common.web.WebViewActivity privacy = (com.evsaro.common.web.WebViewActivity) host.run(1000);
        // The privacy URL is the server's base URL plus the policy path, so it follows whatever
        // address the seeded server got.
        assertEquals(server.url() + "/policy.html", org.robolectric.Shadows.shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.finish();
        // Finishing the web page and running 500 ms brings settings back in front before its next
        // button is clicked.
        host.run(500);

        settings.findViewById(R.id.cl_check_upgrade).performClick();
        host.run(1000);
        assertTrue(settings.updateDialog.isShowing());
        // The dialog must show the server's newer version text, and cancelling must close it
        // without leaving the page.
        assertEquals("1.1", settings.updateDialog.versionText.getText().toString());
        settings.updateDialog.cancelButton.performClick();
        assertFalse(settings.updateDialog.isShowing());

        // The token is captured before logout, because logout stores an empty token, as the
        // assertion below checks.
        String token = UserManager.getInstance().getToken();
        settings.findViewById(R.id.tv_logout).performClick();
        host.run(1000);
        assertEquals("已退出登录", Host.toast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", AppPrefs.getInstance().getString("token"));
        // The server log line must start with the logout request that carries the old token, which
        // proves the session ended at the server too.
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("POST /api/logout token=" + token)));

        ARouter.getInstance().build("/listen/history").navigation(settings, new AppPrefs(3));
        // The history route is gated, so after logout the front activity must be login rather than
        // the history page.
        assertTrue(host.run(1500) instanceof LoginActivity);
    }
}
