package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDocFragment;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The 文稿 page shows the chapter's timed text from the server (three seconds a line) and its
 * highlight follows the playing time past the first line.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAlongTest {

    @Test
    public void currentLineFollowsTheTime() {
        StandInServer server = Host.serve(StandInServer.seed());
        Host.audio(server, 60000, "101");
        Host host = new Host();
        PlayDetailActivity play = host.play(server);
        host.until(() -> play.bookDocFragment.chapterDetail != null, 2000);

        play.binding.viewPager.setCurrentItem(1, false);
        host.run(500);
        BookDocFragment doc = play.bookDocFragment;
        assertEquals(3, doc.lrcPositions.size());
        assertTrue(doc.contentText.getText().toString().startsWith("夜色渐深，船离开了港口。\n雾从海面升起。"));
        assertEquals(3000, doc.lrcPositions.get(1).startTime);
        host.until(() -> doc.lrcIndex > 0, 5000);
        assertTrue(doc.lrcIndex > 0);
    }
}
