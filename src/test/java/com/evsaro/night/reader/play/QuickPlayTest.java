/*
 * Launches the main screen, opens the quick-play screen by its route, and waits until that
 * activity is in front with its adapter set. It checks the ten listed books and the first one's
 * name. The first row's play button then drives the shared AudioController: the first click starts
 * chapter 2901 of book 29, and the second click pauses it.
 */
package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.PlayListRecommendBookActivity;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The quick-play screen lists the most played books; a book's play button plays its first
 * chapter as a one-item list, and pressed again pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPlayTest {

    @Test
    public void playThenPauseARecommendedBook() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host.audio(server, 60000, "2901");
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/playlist/recommend/book").navigation();
        // Waits for the adapter as well as the activity, because the next lines read
        // bookPlayAdapter directly.
        PlayListRecommendBookActivity quick = (PlayListRecommendBookActivity) host.until(() -> host.front() instanceof PlayListRecommendBookActivity
                && ((PlayListRecommendBookActivity) host.front()).bookPlayAdapter != null, 2000);
        // The extra 300 ms lets the list fill before its size is checked.
        host.run(300);
        assertEquals(10, quick.bookPlayAdapter.getData().size());
        assertEquals("星空下", quick.bookPlayAdapter.getData().get(0).getName());

        AudioController player = AudioController.SingletonHolder.instance;
        quick.bookPlayAdapter.getViewByPosition(0, R.id.iv_play).performClick();
        host.until(player::isStarted, 2000);
        assertEquals("2901", player.getCurrentChapter().getId());
        // Chapter 2901 is the only audio registered, and the player must report its book as 29.
        assertEquals("29", player.bookId);

        quick.bookPlayAdapter.getViewByPosition(0, R.id.iv_play).performClick();
        // No wait follows the second click, so the pause has to take effect within the click
        // itself.
        assertTrue(player.isPaused());
    }
}
