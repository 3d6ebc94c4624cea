package player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.event.AudioCompleteEvent;
import com.evsaro.night.reader.event.AudioErrorEvent;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.AudioPauseEvent;
import com.evsaro.night.reader.event.AudioProgressEvent;
import com.evsaro.night.reader.event.AudioStartEvent;
import com.evsaro.night.reader.player.core.CustomMediaPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays one chapter's audio_url at a time through CustomMediaPlayer, whose tracked Status is the
 * player state, and posts the audio events: load when a chapter is handed over, start, pause,
 * progress every 500 ms while playing, complete and error. Times are in milliseconds.
 */
public class ChapterPlayer implements Runnable, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public CustomMediaPlayer mediaPlayer;
    public ChapterListEntity.Chapter chapter;
    public String bookId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A null chapter plays nothing. The media player is made on the first play.
     */
    public void play(ChapterListEntity.Chapter chapter, String bookId) {
        if (chapter == null) return;
        this.chapter = chapter;
        this.bookId = bookId;
        if (mediaPlayer == null) {
            mediaPlayer = new CustomMediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
        handler.removeCallbacks(this);
        mediaPlayer.reset();
        EventBus.getDefault().post(new AudioLoadEvent(chapter, bookId));
        try {
            mediaPlayer.setDataSource(chapter.getAudio_url());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        EventBus.getDefault().post(new AudioStartEvent(bookId));
        run();
    }

    public void pause() {
        if (getState() == CustomMediaPlayer.Status.STARTED) {
            handler.removeCallbacks(this);
            mediaPlayer.pause();
            EventBus.getDefault().post(new AudioPauseEvent());
        }
    }

    public void resume() {
        if (getState() == CustomMediaPlayer.Status.PAUSED) {
            onPrepared(mediaPlayer);
        }
    }

    /**
     * Stops and resets, so the state is IDLE and the next play starts afresh.
     */
    public void stop() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(this);
            mediaPlayer.reset();
            EventBus.getDefault().post(new AudioPauseEvent());
        }
    }

    public CustomMediaPlayer.Status getState() {
        return mediaPlayer == null ? CustomMediaPlayer.Status.IDLE : mediaPlayer.getState();
    }

    /**
     * Posts the position and length, then again after 500 ms until paused, stopped or done.
     */
    @Override
    public void run() {
        EventBus.getDefault().post(new AudioProgressEvent(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
        handler.postDelayed(this, 500);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(this);
        int duration = mp.getDuration();
        EventBus.getDefault().post(new AudioCompleteEvent(chapter, duration, duration));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(this);
        mediaPlayer.reset();
        EventBus.getDefault().post(new AudioErrorEvent());
        return true;
    }
}
