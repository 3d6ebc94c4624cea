package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * The play detail plays the book's first chapter from the server's audio, the shown time
 * moves while it plays, 下一集 plays the next chapter, and the last one played to its end reports
 * the book finished and the chapter listened. A tap on the like count likes the book and a
 * second takes the like back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailTest {

    @Test
    public void playsAndMovesToTheNextChapter() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host.audio(server, 60000, "101", "102");
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/play/detail").withString("bookId", "1").navigation();
        host.until(() -> host.front() instanceof PlayDetailActivity, 2000);
        AudioController player = AudioController.SingletonHolder.instance;
        host.until(player::isStarted, 3000);
        assertEquals("101", player.getCurrentChapter().getId());

        TextView time = (TextView) Host.find(R.id.tv_current_time);
        String before = time.getText().toString();
        host.run(3000);
        assertNotEquals(before, time.getText().toString());

        Host.find(R.id.next_chapter_iv).performClick();
        host.until(() -> "102".equals(player.getCurrentChapter().getId()) && player.isStarted(), 3000);
        assertEquals("102", player.getCurrentChapter().getId());
        assertTrue(player.isStarted());

        // the last chapter plays to its end: the book is reported finished and the chapter listened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        host.until(() -> server.log().stream().anyMatch(line -> line.contains("/api/reportBookFinished") && line.endsWith("book_id=1")), 3000);
        host.run(300);
        assertTrue(server.log().stream().anyMatch(line -> line.contains("/api/reportListenRecord") && line.endsWith("type=5")));
        assertTrue(player.isIdle());

        // A tap on tv_praise_count likes the book; the page opened anew shows the like (the page
        // writes the count to its binding's descriptionTextView); a second tap takes it back
        PlayDetailActivity play = (PlayDetailActivity) host.front();
        play.findViewById(R.id.tv_praise_count).performClick();
        host.until(() -> "1".equals(play.binding.descriptionTextView.getText().toString()), 2000);
        server.latencyMs = 150; // as Host.play: the page's views are laid out before its answers come
        ARouter.getInstance().build("/play/detail").withString("bookId", "1").navigation();
        PlayDetailActivity again = (PlayDetailActivity) host.until(() -> host.front() != play, 2000);
        TextView likes = again.binding.descriptionTextView;
        host.until(() -> "1".equals(likes.getText().toString()), 2000);
        assertEquals("1", likes.getText().toString());
        assertEquals(ContextCompat.getDrawable(again, R.mipmap.ic_play_detail_praise_select).getConstantState(),
                likes.getCompoundDrawables()[1].getConstantState());
        again.findViewById(R.id.tv_praise_count).performClick();
        host.until(() -> "0".equals(likes.getText().toString()), 2000);
        assertEquals("0", likes.getText().toString());
    }
}
