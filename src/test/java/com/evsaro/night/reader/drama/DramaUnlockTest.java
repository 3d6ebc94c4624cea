package com.evsaro.night.reader.drama;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.drama.DramaDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * /drama/detail opened at a locked episode unlocks it through the reward ad, with the five
 * after it (six an ad); the seventh is locked again until the next ad.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaUnlockTest {

    @Test
    public void lockedEpisodeUnlocksAfterTheAd() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MainActivity main = host.loggedIn(server);
        ARouter.getInstance().build("/drama/detail").withLong("id", 1004).withInt("dramaIndex", 4).navigation(main);
        host.until(() -> host.front() instanceof DramaDetailActivity, 3000);
        host.run(1000);
        assertTrue(Host.texts().containsAll(List.of("夜航人 第4集", "播放中")));

        for (int i = 0; i < 5; i++) {
            Host.withText("下一集").performClick();
        }
        assertTrue(Host.texts().containsAll(List.of("夜航人 第9集", "播放中")));
        Host.withText("下一集").performClick();
        assertTrue(Host.texts().containsAll(List.of("夜航人 第10集", "未解锁")));
        host.run(1000);
        assertTrue(Host.texts().containsAll(List.of("夜航人 第10集", "播放中")));
    }
}
