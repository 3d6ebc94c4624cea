/*
 * Deletes the account through the delete page and its confirm popup. The app side must then show a
 * toast, finish the page, log out and select the main screen's tab at index 1. The server side is
 * then checked with a raw POST using the old token, which must get code -1, and the seed's user
 * list must be empty.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.mine.DeleteAccountActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import j.ARouter;
import server.StandInServer;
import user.UserManager;

/** Deleting the account, once confirmed, logs out here and the server refuses the old token. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void confirmedDeletionLogsOut() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        // The token is saved before the deletion, since the app logs out and the raw request below
        // still needs it.
        String token = UserManager.getInstance().getToken();
        ARouter.getInstance().build("/delete/account").navigation(mine.requireActivity());
        DeleteAccountActivity delete = (DeleteAccountActivity) host.run(1000);

        delete.findViewById(R.id.delete_account_tv).performClick();
        host.run(300);
        // The deletion runs only after the popup's confirm button is tapped.
        Host.find(R.id.popup_confirm).performClick();
        host.run(1000);
        assertEquals("账号已注销", Host.toast());
        assertTrue(delete.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // After logout, the main screen selects its tab at index 1.
        assertTrue(((MainActivity) mine.requireActivity()).binding.bottomTabContainer.tabLayout.getChildAt(1).isSelected());

        // A plain HttpURLConnection sends the old token directly, without the app's own request
        // path.
        HttpURLConnection call = (HttpURLConnection) new URL(server.url() + "/api/getUserInfo").openConnection();
        call.setRequestMethod("POST");
        call.setRequestProperty("token", token);
        // The server answers the old token with code -1.
        assertEquals(-1, JsonParser.parseString(new String(call.getInputStream().readAllBytes())).getAsJsonObject().get("code").getAsInt());
        // The seed's user list ends empty, so the account was removed on the server side.
        assertEquals(0, seed.getAsJsonArray("users").size());
    }
}
