/*
 * Keeps one book's chapter queue and a current index, and drives a ChapterPlayer through that
 * queue according to a play mode read from preferences. The constructor registers the instance on
 * the event bus, so the @Subscribe handlers get player events on the main thread. A completion
 * event saves the final progress and sets the player IDLE. It then sends the finish and listen
 * reports, and either stops or advances through playNext. Progress events are saved at most once
 * every five seconds and add to a stored listen-time total. A countdown ticks once a second to
 * both listeners and stops the player when it reaches zero.
 */
package com.evsaro.night.reader.player.core;

import android.util.Log;

import app.api.ApiService;

import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.event.AudioCompleteEvent;
import com.evsaro.night.reader.event.AudioErrorEvent;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.AudioPlayModeEvent;
import com.evsaro.night.reader.event.AudioProgressEvent;

import bus.EventBusHelper;

import app.http.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import player.ChapterPlayer;
import com.evsaro.night.reader.player.AudioQueueEmptyException;

import report.FinishReportConsumer;
import report.FinishReportErrorConsumer;
import report.ListenReportConsumer;
import report.ListenReportErrorConsumer;

import stats.DailyResetChecker;

import app.util.AppPrefs;
import app.util.ChapterCache;

import user.UserManager;

public class AudioController {

    /**
     * Performs the actual playback; state queries and seeks reach its mediaPlayer through this
     * field.
     */
    public ChapterPlayer playerController = new ChapterPlayer();
    public ArrayList<ChapterListEntity.Chapter> chapters = new ArrayList<>();
    public String bookId;
    /**
     * Index into chapters. It is reset to 0 by setPlaylist, and playChapterAt sets it without a
     * range check, so getChapter may return null for it.
     */
    public int chapterIndex = 0;
    public int chapterIndexTemp;
    /**
     * When true, the next completion sends onTick(0) instead of advancing, and the flag is then
     * cleared. startCountdown also clears it.
     */
    public boolean stopAfterChapter;
    /**
     * Time of the last progress save, in milliseconds; 0 means nothing has been saved yet, so the
     * next progress event only seeds it.
     */
    public long lastSaveTime;
    /**
     * Subscription of the running countdown; it is disposed before a new countdown starts and by
     * cancelCountdown.
     */
    public Disposable progressDisposable;
    /**
     * Both listeners receive the same ticks and errors; either may be null and is checked before
     * each call.
     */
    public PlaybackListener primaryListener;
    public PlaybackListener secondaryListener;


    /**
     * In the shown code onTick gets the ticks remaining in a countdown, or 0 when a countdown or a
     * stop-after-chapter finishes.
     */
    public interface PlaybackListener {

        void onStarted();

        void onStopped();

        void onError();

        void onTick(long secondsLeft);
    }

    /**
     * The instance is built when the holder class is first loaded, so it is created lazily and
     * only once through this path.
     */
    public static class SingletonHolder {
        public static AudioController instance = new AudioController();
    }


    /**
     * 用户设置播放模式
     */
    public enum PlayMode {
        LIST,//列表播放
        REPEAT,//单曲循环
        RANDOM,//随机播放
        LOOP //循环播放
    }

    /**
     * 当前的播放模式
     */
    public PlayMode playMode;

    /**
     * Maps the stored indices 0 to 3 to LIST, REPEAT, RANDOM and LOOP; any other stored value
     * leaves playMode null.
     */
    public AudioController() {
        int playModeIdx = AppPrefs.getInstance().getInt("play_mode");
        if (playModeIdx == 0) {
            playMode = PlayMode.LIST;
        } else if (playModeIdx == 1) {
            playMode = PlayMode.REPEAT;
        } else if (playModeIdx == 2) {
            playMode = PlayMode.RANDOM;
        } else if (playModeIdx == 3) {
            playMode = PlayMode.LOOP;
        }

        EventBusHelper.getDefault().register(this);
    }

    public ChapterListEntity.Chapter getCurrentChapter() {
        return getChapter(chapterIndex);
    }

    /**
     * Returns null for an empty list or an out-of-range index; for example, index 3 with three
     * chapters gives null.
     */
    public final ChapterListEntity.Chapter getChapter(int index) {
        if (chapters == null || chapters.isEmpty() || index < 0 || index >= chapters.size()) {
            return null;
        }
        return chapters.get(index);
    }


    public final CustomMediaPlayer.Status getPlayerState() {
        return playerController.getState();
    }

    public boolean isIdle() {
        return CustomMediaPlayer.Status.IDLE == getPlayerState();
    }

    /**
     * With an empty list, size minus one is -1, so this is true only if chapterIndex is also -1.
     */
    public boolean isLastChapter() {
        if (chapters == null) return false;
        return chapterIndex == (chapters.size() - 1);
    }

    public boolean isPaused() {
        return CustomMediaPlayer.Status.PAUSED == getPlayerState();
    }

    public boolean isStarted() {
        return CustomMediaPlayer.Status.STARTED == getPlayerState();
    }

    /**
     * REPEAT replays the current chapter and RANDOM picks any index, including the current one.
     * LOOP wraps around: with 4 chapters, index 3 becomes 0. LIST stops at the last chapter. If no
     * chapter is chosen, the player is set IDLE only when setIdleIfPlayFailed is false.
     */
    public void playNext(boolean setIdleIfPlayFailed) {
        if (chapters == null || chapters.size() == 0) return;

        ChapterListEntity.Chapter chapter = null;
        switch (playMode) {
            case REPEAT:
                chapter = getChapter(chapterIndex);
                break;
            case RANDOM:
                chapterIndex = new Random().nextInt(chapters.size()) % chapters.size();
                chapter = getChapter(chapterIndex);
                break;
            case LOOP:
                chapterIndex = (chapterIndex + 1) % chapters.size();
                chapter = getChapter(chapterIndex);
                break;
            case LIST:
                // At the last chapter in LIST mode, chapter stays null, so playback ends instead
                // of wrapping.
                if (chapterIndex != chapters.size() - 1) {
                    chapterIndex = (chapterIndex + 1) % chapters.size();
                    chapter = getChapter(chapterIndex);
                }
                break;
            default:
                break;
        }
        if (chapter != null) {
            playerController.play(chapter, bookId);
        } else if (!setIdleIfPlayFailed) {
            CustomMediaPlayer stateHolder = playerController.mediaPlayer;
            if (stateHolder != null) {
                stateHolder.setState(CustomMediaPlayer.Status.IDLE);
            }
        }
    }

    /**
     * Plays whatever getChapter returns for chapterIndex, which is null when the index is out of
     * range.
     */
    public void playCurrent() {
        playerController.play(getChapter(chapterIndex), bookId);
    }

    /**
     * Mirrors playNext. LOOP adds the size before subtracting so that index 0 wraps: with size 4,
     * (4+0-1)%4 = 3. Unlike playNext, nothing changes the player state when no chapter is chosen.
     */
    public void playPrevious() {
        if (chapters == null || chapters.size() == 0) return;

        ChapterListEntity.Chapter chapter = null;
        switch (playMode) {
            case REPEAT:
                chapter = getChapter(chapterIndex);
                break;
            case RANDOM:
                chapterIndex = new Random().nextInt(chapters.size()) % chapters.size();
                chapter = getChapter(chapterIndex);
                break;
            case LOOP:
                chapterIndex = (chapters.size() + chapterIndex - 1) % chapters.size();
                chapter = getChapter(chapterIndex);
                break;
            case LIST:
                if (chapterIndex != 0) {
                    chapterIndex = (chapters.size() + chapterIndex - 1) % chapters.size();
                    chapter = getChapter(chapterIndex);
                }
                break;
            default:
                break;
        }
        if (chapter != null) {
            playerController.play(chapter, bookId);
        }
    }

    /**
     * Resumes only from PAUSED; in any other state the call does nothing.
     */
    public void resumePlayback() {
        if (playerController.getState() == CustomMediaPlayer.Status.PAUSED) {
            playerController.resume();
        }
    }


    public void seekTo(int progress) {
        if (this.playerController.mediaPlayer != null) {
            this.playerController.mediaPlayer.seekTo(progress);
        }
    }


    /**
     * @param position Start index
     */
    public void playChapterAt(int position) {
        // Throws on an empty queue. The position is not range-checked here, so an out-of-range
        // value reaches playCurrent.
        if (chapters == null || chapters.isEmpty()) {
            throw new AudioQueueEmptyException("当前播放队列为空,请先设置播放队列.");
        }
        this.chapterIndex = position;
        //播放
        playCurrent();
    }


    /**
     * 设置播放控制模式
     *
     * @param playMode Player mode
     */
    public void setPlayMode(PlayMode playMode) {
        // The mode is announced through AudioPlayModeEvent but is not written back to the
        // "play_mode" preference here.
        this.playMode = playMode;
        //通知播放模式改变了
        EventBusHelper.getDefault().post(new AudioPlayModeEvent(playMode));
        Log.e("AudioControllerMusic", "AudioPlayModeEvent " + playMode.name());
    }

    /**
     * Copies the entries into the existing list, so the list object stays the same, and rewinds to
     * index 0. It does not start playback.
     */
    public void setPlaylist(ArrayList<ChapterListEntity.Chapter> playlist, String bookId) {
        this.bookId = bookId;
        chapters.clear();
        chapters.addAll(playlist);
        chapterIndex = 0;
    }

    /**
     * The steps run in a fixed order: save progress, set IDLE, send the reports, then stop or
     * advance. isLastChapter must be checked before playNext moves chapterIndex, so that it still
     * refers to the chapter that just finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        Log.e("AudioControllerMusic", "onAudioCompleteEvent");
        int finish = event.progress;
        int total = event.maxLength;

        if (chapters != null) {
            ChapterListEntity.Chapter currentChapter = getCurrentChapter();
            if (currentChapter != null) {
                Log.d("AudioControllerMusic", "music finished:" + finish + " " + total);
                ChapterCache.getInstance().saveProgress(bookId, currentChapter.getId(), finish, total);
            }
        }
        if (playerController != null) {
            CustomMediaPlayer stateHolder = playerController.mediaPlayer;
            if (stateHolder != null) {
                stateHolder.setState(CustomMediaPlayer.Status.IDLE);
            }
        }

        if (isLastChapter()) {
            ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                    .reportBookFinished(bookId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FinishReportConsumer(this), new FinishReportErrorConsumer(this));
        }

        // Both reports run on the io scheduler and deliver results on the main thread to consumer
        // objects that hold this controller.
        if (UserManager.getInstance().isLoggedIn()) {
            ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                    .reportListenRecord("5")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListenReportConsumer(this), new ListenReportErrorConsumer(this));
        }


        // The flag is reset here, so stop-after-chapter applies to one completion only; onTick(0)
        // tells the listeners that playback ended.
        if (stopAfterChapter) {
            stopAfterChapter = false;
            if (primaryListener != null) {
                primaryListener.onTick(0);
            }
            if (secondaryListener != null) {
                secondaryListener.onTick(0);
            }
        } else {
            // Passes false so that the end of a LIST queue leaves the player IDLE.
            playNext(false);
        }

    }

    /**
     * Errors are only forwarded to the listeners; no queue or player state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioErrorEvent(AudioErrorEvent event) {
        Log.e("AudioControllerMusic", "onAudioErrorEvent");
        if (primaryListener != null) {
            primaryListener.onError();
        }
        if (secondaryListener != null) {
            secondaryListener.onError();
        }
    }


    /**
     * Set from the load event. Progress saves use these two fields rather than bookId and the
     * current chapter.
     */
    public String playingBookId;
    public String lastChapterId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        playingBookId = event.playingBookId;
        lastChapterId = event.mAudioBean.getId();
        System.out.println("onAudioLoadEvent:" + lastChapterId);
        //保存当前听书的 bookId
        AppPrefs.getInstance().put("last_listen_book_id", event.playingBookId);
    }

    //5s记录一次的逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        //保存一次
        long currentTime = System.currentTimeMillis();
        // The first progress event only records the time. Example: with events at 0, 3000 and 5200
        // ms after it, only the 5200 ms event saves.
        if (lastSaveTime == 0) {
            lastSaveTime = currentTime;
        } else {
            long diff = 5000;
            if ((currentTime - lastSaveTime) >= diff) {
                Log.d("AudioControllerMusic", "prepare save the chapter process");
                int finish = event.progress;
                int total = event.maxLength;
                // Returns before lastSaveTime is updated, so the next progress event tries again
                // at once.
                if (lastChapterId == null) {
                    Log.d("AudioControllerMusic", "lastChapterId为空");
                    return;
                }
                Log.d("AudioControllerMusic", "保存:" + lastChapterId + " 进度" + finish);

                // Each save adds 5 to the stored listen_time, even if more than five seconds
                // passed: a stored 120 becomes 125. After a daily reset the total restarts at 5.
                int count = 5;
                //重置统计的听书时间总数
                if (DailyResetChecker.getInstance().shouldResetListenTime()) {
                    Log.d("AudioControllerMusic", "重置听书时间总数");
                } else {
                    count += AppPrefs.getInstance().getInt("listen_time");
                }
                lastSaveTime = currentTime;

                AppPrefs.getInstance().put("listen_time", count);

                ChapterCache.getInstance().saveProgress(playingBookId, lastChapterId, finish, total);
            }
        }
    }


    /**
     * Start countdown before pausing player
     *
     * @param stopAfterMinute
     */
    public void startCountdown(final int stopAfterMinute) {
        // Disposes any earlier countdown and clears stopAfterChapter, so a timed stop replaces a
        // stop-after-chapter. interval emits 0, 1, 2 and so on once a second, take keeps
        // stopAfterMinute ticks, and map turns them into remaining counts: an argument of 3 gives
        // 2, 1, 0. An argument of 0 emits no ticks, so the player is never stopped.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        stopAfterChapter = false;
        progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(stopAfterMinute)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return stopAfterMinute - 1 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (primaryListener != null) {
                            primaryListener.onTick(aLong);
                        }

                        if (secondaryListener != null) {
                            secondaryListener.onTick(aLong);
                        }
                        if (aLong == 0L) {
                            //倒计时结束,需要把当前的播放器停止播放
                            playerController.stop();
                            cancelCountdown();
                        }
                    }
                });
    }

    /**
     * Cancel countdown but not clear
     */
    public void cancelCountdown() {
        // Disposes the countdown but keeps the reference, sends no tick and leaves
        // stopAfterChapter unchanged.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }


}
