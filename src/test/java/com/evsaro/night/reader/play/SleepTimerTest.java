/*
 * Plays a chapter one hour long on the play detail and opens the sleep-timer popup from the listen
 * page's clock label. It picks 10分钟, checks the countdown on the label, and then moves the main
 * looper's clock past ten minutes. Playback must then be stopped and the label reset. The audio
 * length of 3 600 000 ms keeps the chapter from ending on its own before the timer runs out.
 */
package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailFragment;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.StopListenClockBottomPopup;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * The sleep timer set to 10 minutes counts down on the 定时 label and stops playback when it
 * runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    @Test
    public void tenMinutesThenPlaybackStops() {
        StandInServer server = Host.serve(StandInServer.seed());
        Host.audio(server, 3_600_000, "101");
        Host host = new Host();
        PlayDetailActivity play = host.play(server);
        AudioController player = AudioController.SingletonHolder.instance;

        BookDetailFragment listen = (BookDetailFragment) play.bookDetailFragment;
        listen.binding.tvClock.performClick();
        host.run(300);
        ViewGroup decor = (ViewGroup) play.getWindow().getDecorView();
        // The popup is taken as the last child of the window's decor view, so it has to be the
        // view added there most recently.
        StopListenClockBottomPopup clock = (StopListenClockBottomPopup) decor.getChildAt(decor.getChildCount() - 1);
        // The row is found by the index of 10分钟 in CLOCK_OPTIONS, so the test follows any
        // reordering of that list.
        clock.recyclerView.findViewHolderForAdapterPosition(StopListenClockBottomPopup.CLOCK_OPTIONS.indexOf("10分钟")).itemView.performClick();
        host.run(2000);
        // About 2 s into a 10 minute count, the label reads near 09:58. The prefix 09:5 accepts
        // anything from 09:50 to 09:59.
        assertTrue(listen.binding.tvClock.getText().toString().startsWith("09:5"));

        // Advances the main looper's clock by the full ten minutes, so the timer's scheduled work
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        host.run(500);
        assertFalse(player.isStarted());
        // Once the timer has run out, the label returns to its plain 定时 text.
        assertEquals("定时", listen.binding.tvClock.getText().toString());
    }
}
