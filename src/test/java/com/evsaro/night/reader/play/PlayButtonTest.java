/*
 * Seeds what the main screen reads when nothing is playing: privacy consent, the last book id and
 * a cached entry for that book. It then taps the third child of the bottom tab layout and checks
 * that the play detail opens on book 1 and chapter 102, and that the shared player starts that
 * chapter.
 */
package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.player.core.AudioController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import app.util.ChapterCache;
import server.StandInServer;
import user.UserManager;

/**
 * The main screen's play button: with nothing playing it opens the play detail of the last book and chapter
 * kept on the device, which plays that chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayButtonTest {

    @Test
    public void playButtonResumesTheLastBook() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        AppPrefs.getInstance().put("last_listen_book_id", "1");
        // The key id_1 matches last_listen_book_id 1, and the value begins with 102, the chapter
        // the play detail is expected to resume.
        ChapterCache.getInstance().put("id_1", "102_5_60");
        Host.audio(server, 60000, "102");
        Host host = new Host();
        // Waits 3500 ms so the main activity is in front and laid out before its tab is tapped.
        MainActivity main = (MainActivity) host.launch(3500);

        main.binding.bottomTabContainer.tabLayout.getChildAt(2).performClick();
        PlayDetailActivity play = (PlayDetailActivity) host.until(() -> host.front() instanceof PlayDetailActivity, 2000);
        assertEquals("1", play.bookId);
        assertEquals("102", play.lastChapterId);
        // The player can start chapter 102 only because Host.audio registered audio for it above;
        // the wait ends at start or after 3000 ms.
        host.until(AudioController.SingletonHolder.instance::isStarted, 3000);
        assertEquals("102", AudioController.SingletonHolder.instance.getCurrentChapter().getId());
    }
}
