/*
 * Opens PlayTimeRewardActivity through ARouter from the mine tab, first with score, scoreDouble
 * and doubleText extras and then with score alone. It checks the screen texts, the server's
 * request log and the seeded profile's integral. Each click is followed by host.run so that the
 * request and the next screen finish before the assertions.
 */
package com.evsaro.night.reader.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.task.PlayTimeRewardActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import j.ARouter;
import server.StandInServer;

/**
 * The listening-time reward doubled through a reward video: the server adds twice the points
 * and the result screen shows them; claiming again is answered as taken and still confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTimeRewardTest {

    @Test
    public void doubleThroughAdThenTaken() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject profile = seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
        // Gives the seeded profile a play_reward of 50, the same value passed as score below.
        profile.addProperty("play_reward", 50);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        ARouter.getInstance().build("/play/time/reward").withString("score", "50").withString("scoreDouble", "100")
                .withString("doubleText", "100").navigation(mine.requireActivity());
        PlayTimeRewardActivity offer = (PlayTimeRewardActivity) host.run(1000);
        // The double button's label carries the doubleText value, 100 here.
        assertEquals("观看公益视频得100积分", ((android.widget.TextView) offer.findViewById(R.id.tv_confirm_double)).getText().toString());

        offer.findViewById(R.id.tv_confirm_double).performClick();
        host.run(1500);
        // The doubled claim adds 100 points, taking the integral to 12100.
        assertEquals(12100, profile.get("integral").getAsInt());
        assertTrue(offer.isFinishing());
        // The offer screen is closing, and a second PlayTimeRewardActivity now in front shows the
        // result, +100 for the doubled claim.
        PlayTimeRewardActivity result = (PlayTimeRewardActivity) host.front();
        assertEquals("+100", ((android.widget.TextView) result.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("开心收下", ((android.widget.TextView) result.findViewById(R.id.tv_confirm_double)).getText().toString());
        result.findViewById(R.id.tv_confirm).performClick();
        host.run(500);
        assertTrue(result.isFinishing());

        // This time only score is passed, and the plain tv_confirm button is used instead of the
        // double one.
        ARouter.getInstance().build("/play/time/reward").withString("score", "50").navigation(mine.requireActivity());
        PlayTimeRewardActivity again = (PlayTimeRewardActivity) host.run(1000);
        again.findViewById(R.id.tv_confirm).performClick();
        host.run(1000);
        // The log shows the request went out ending in is_double=0. The integral staying at 12100
        // shows the server added nothing for a reward already taken, yet the screen still confirms
        // +50.
        assertTrue(server.log().stream().anyMatch(line -> line.contains("getPlayTimeReward") && line.endsWith("is_double=0")));
        assertEquals(12100, profile.get("integral").getAsInt());
        assertEquals("+50", ((android.widget.TextView) host.front().findViewById(R.id.tv_score)).getText().toString());
    }
}
