package com.evsaro.night.reader.ads;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.ad.AdManager;
import com.evsaro.night.reader.ad.RewardVideoListener;
import com.evsaro.night.reader.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * A reward video asked of AdManager, on the slot of the server's ad config, reports that it
 * showed and then that it closed with the reward earned.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    @Test
    public void shownThenRewarded() {
        Host.serve(StandInServer.seed());
        // Consent is set before launch so the splash leads on to MainActivity, which the cast
        // below relies on.
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);
        List<String> heard = new ArrayList<>();
        AdManager.showRewardVideoAd(main, true, 0, new RewardVideoListener() {
            @Override
            public void onAdShow(String data) {
                heard.add("show " + data);
            }

            @Override
            public void onAdClose(String data, boolean rewarded) {
                heard.add("close " + data + " " + rewarded);
            }

            @Override
            public void onError(String code) {
                heard.add("error " + code);
            }
        });
        host.run(1000);
        assertEquals(List.of("show stand-in-reward", "close success true"), heard);
    }
}
