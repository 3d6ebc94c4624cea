/*
 * Checks that a saved token which the server refuses on a protected call ends the session. The
 * token is planted before launch, the app starts, and the test waits for the login screen to come
 * to the front. It then checks that the user is logged out, that no token remains stored, and that
 * the server saw the refused token.
 */
package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * A token the server no longer accepts (code -1 on a protected call) logs the user out and opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    @Test
    public void refusedTokenLogsOut() {
        StandInServer server = Host.serve(StandInServer.seed());
        // No seeded user has this token, so the server refuses it.
        UserManager.getInstance().saveToken("expired-token");
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        // Nothing here navigates to login, so reaching it shows that the refusal did.
        host.until(() -> host.front() instanceof LoginActivity, 3000);

        assertEquals(LoginActivity.class, host.front().getClass());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", AppPrefs.getInstance().getString("token"));
        // This log line proves that the logout followed the server's answer to this exact token.
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("POST /api/getLoginIndex token=expired-token")));
    }
}
