/*
 * Checks the prize popup that the main screen shows when the points mall hands over a user.
 * Setting mallUserId on the view model makes the screen ask isWinMallGoods with that user string
 * and source ymyt. The user "nobody" has no draw, so no exchange button appears. The user
 * "mall-user-1" has a draw, whose title, prize and exchange button appear and are gone after 5500
 * ms.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.entity.MallUserIdEntity;
import com.evsaro.night.reader.module.home.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * Once the points mall hands the main screen its user, the server's draw result shows in the
 * prize popup for its time; a user with no draw gets none.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPrizeTest {

    @Test
    public void drawResultShowsForItsTimeAndNoDrawShowsNothing() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);

        // The string is parsed into the entity the same way a mall answer would be, and then
        // posted as the live value.
        main.viewModel.mallUserId.setValue(new Gson().fromJson("{\"userStr\":\"nobody\"}", MallUserIdEntity.MallUserId.class));
        host.until(() -> server.log().contains("POST /api/isWinMallGoods user_str=nobody source=ymyt"), 3000);
        host.run(300);
        assertFalse(Host.texts().contains("前往兑换"));

        // A new value replaces the first one and triggers a second isWinMallGoods call for this
        // user.
        main.viewModel.mallUserId.setValue(new Gson().fromJson("{\"userStr\":\"mall-user-1\"}", MallUserIdEntity.MallUserId.class));
        host.until(() -> Host.texts().contains("恭喜中奖"), 3000);
        assertTrue(Host.texts().containsAll(java.util.List.of("恭喜中奖", "蓝牙耳机", "前往兑换")));
        // Running 5.5 s more shows that the popup closes by itself.
        host.run(5500);
        assertFalse(Host.texts().contains("恭喜中奖"));
    }
}
