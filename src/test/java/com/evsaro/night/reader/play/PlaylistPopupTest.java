/*
 * Opens the play detail and then the playlist popup from the listen page's chapter-list row, and
 * finds the popup's fragment among the activity's fragments. It then checks three things in order:
 * a chapter tap switches the shared AudioController, the play-mode button stores mode 1 and sets
 * REPEAT, and the 推荐列表 tab loads other books. The chapter step depends on the popup list built in
 * the first step.
 */
package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailFragment;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.module.detail.playlist.PlaylistChapterFragment;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The playlist popup lists the book's chapters; tapping one plays it; the play-mode button
 * moves from list to repeat and keeps it as play_mode; 推荐列表 lists other books of its category.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPopupTest {

    @Test
    public void chapterTapPlaysItAndModeIsKept() {
        StandInServer server = Host.serve(StandInServer.seed());
        Host.audio(server, 60000, "101", "102");
        Host host = new Host();
        PlayDetailActivity play = host.play(server);
        AudioController player = AudioController.SingletonHolder.instance;

        ((BookDetailFragment) play.bookDetailFragment).binding.getRoot().findViewById(R.id.ll_chapter_list).performClick();
        host.run(1000);
        // The fragment is found by type. get() throws if the popup has not opened within the 1000
        // ms run, which fails the test at this point.
        PlaylistChapterFragment chapters = (PlaylistChapterFragment) play.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PlaylistChapterFragment).findFirst().get();
        // Two rows, the same chapters 101 and 102 for which Host.audio serves audio.
        assertEquals(2, chapters.adapter.getData().size());

        // Position 1 is the second chapter. The switch is asynchronous, so the wait checks both
        // the chapter id and the started state.
        chapters.binding.chapterList.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.until(() -> "102".equals(player.getCurrentChapter().getId()) && player.isStarted(), 3000);
        assertEquals("102", player.getCurrentChapter().getId());

        chapters.binding.getRoot().findViewById(R.id.tv_play_mode).performClick();
        // After one tap from list mode, the stored preference and the live player must agree: 1
        // under play_mode and REPEAT on the player.
        assertEquals(Integer.valueOf(1), AppPrefs.getInstance().getInt("play_mode"));
        assertTrue(player.playMode == AudioController.PlayMode.REPEAT);

        ((android.view.View) Host.withText("推荐列表").getParent()).performClick();
        // The recommended list comes from the server, so the test waits for one expected title
        // before checking both.
        host.until(() -> Host.withText("雾港疑案") != null, 2000);
        assertTrue(Host.texts().containsAll(java.util.List.of("雾港疑案", "无声证人")));
    }
}
