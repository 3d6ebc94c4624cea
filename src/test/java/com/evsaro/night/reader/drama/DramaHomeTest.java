package com.evsaro.night.reader.drama;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.drama.DramaHomeActivity;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.popup.DramaLoadingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * From the home, logged in as the route asks: /drama/home lists the SDK's dramas; a tapped drama plays its free
 * episodes, and the first locked one shows the loading screen, runs the reward ad, plays, and the
 * loading screen closes when the unlock ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTest {

    @Test
    public void listsDramasAndUnlocksThroughTheAd() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MainActivity main = host.loggedIn(server);
        ARouter.getInstance().build("/drama/home").navigation(main);
        assertTrue(host.until(() -> host.front() instanceof DramaHomeActivity, 3000) instanceof DramaHomeActivity);
        assertTrue(Host.texts().containsAll(List.of("长夜归途  共24集", "雾港来信  共30集", "山城旧梦  共18集", "夜航人  共40集")));

        Host.withText("长夜归途  共24集").performClick();
        host.run(200);
        assertTrue(Host.texts().containsAll(List.of("长夜归途 第1集", "播放中")));
        for (int i = 0; i < 3; i++) {
            Host.withText("下一集").performClick();
        }
        assertTrue(host.run(100) instanceof DramaLoadingActivity);
        assertTrue(host.run(1000) instanceof DramaHomeActivity);
        assertTrue(Host.texts().containsAll(List.of("长夜归途 第4集", "播放中")));
    }
}
