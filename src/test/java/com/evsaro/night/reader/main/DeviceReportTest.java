/*
 * Checks what the main screen sends for a logged-in user. A token for the first seeded phone is
 * saved, and a last-listened book id is stored. The test waits for the device report,
 * getLoginIndex carrying that token, and for the cover file of book 1. It then checks that the
 * report wrote the app's version code into the seeded user. Posting GoLoginEvent must cause
 * exactly one more report.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.GoLoginEvent;
import app.util.AppPrefs;
import bus.EventBusHelper;
import server.StandInServer;
import user.UserManager;

/**
 * A logged-in user's main screen reports the device to the server, again after a login; the
 * last book's cover is fetched for the play tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {

    @Test
    public void loggedInMainScreenReportsTheDeviceAndFetchesTheLastCover() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        // This logs in the phone of the first seeded user, whose app_info is checked below.
        String token = Host.login(server, "13800000001");
        UserManager.getInstance().saveToken(token);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // The stored id 1 becomes book_id=1 in getBookCover and leads to the download of cover
        // 1.png.
        AppPrefs.getInstance().put("last_listen_book_id", "1");
        Host host = new Host();
        host.launch(3500);
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("POST /api/getLoginIndex token=" + token)), 3000);
        host.until(() -> server.log().contains("GET /files/cover/1.png"), 3000);
        assertTrue(server.log().contains("POST /api/getBookCover token=" + token + " book_id=1"));
        assertTrue(server.log().contains("GET /files/cover/1.png"));
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        // A version_code of 1 in the user's app_info shows that the report reached the server and
        // was stored.
        assertEquals(1, user.getAsJsonObject("app_info").get("version_code").getAsInt());

        // After half a second there must be exactly two reports: the launch one and one caused by
        // this event.
        EventBusHelper.getDefault().post(new GoLoginEvent());
        host.run(500);
        assertEquals(2, server.log().stream().filter(line -> line.startsWith("POST /api/getLoginIndex")).count());
    }
}
