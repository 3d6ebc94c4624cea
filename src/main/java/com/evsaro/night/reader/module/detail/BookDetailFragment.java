/*
 * Runs the playback part of a book detail screen: a play/pause button, a seek bar, a sleep-timer
 * label and a play-mode icon, all driven by the shared AudioController, plus a grid of recommended
 * books. initView reads the book id, wires the click handling, installs a playback listener as the
 * controller's primary listener and observes the view model's subscription and playlist data;
 * initData then asks for the recommendations. onResume matches the play button to the controller's
 * state and starts a 500 ms timer that copies currentProgress and totalDuration onto the seek bar.
 * The seeking and seekCompleted flags stop that timer from fighting the user's drag. Seeks and
 * 15-second skips go to the controller and are also posted as SeekbarChangedEvent; onDestroyView
 * releases the listener and the timer.
 */
package com.evsaro.night.reader.module.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.router.RouteNavigator;
import app.util.TimeUtils;
import app.util.AppPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentBookDetailBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.event.SeekbarChangedEvent;
import com.evsaro.night.reader.module.detail.adapter.PlayDetailRecommendBookAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.player.core.CustomMediaPlayer;
import com.evsaro.night.reader.popup.StopListenClockBottomPopup;
import com.sousou.night.reader.R;

import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import toast.ToastUtil;

import app.observer.DataObserver;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import bus.EventBusHelper;

import player.ChapterPlayer;

import app.playdetail.BookDetailSleepTimerListener;

public class BookDetailFragment extends BaseFragment<BookDetailViewModel, FragmentBookDetailBinding> implements View.OnClickListener {

    public boolean resumed;
    public BookDetailEntity.BookDetail bookDetail;
    /**
     * Length of the current chapter in milliseconds; it becomes the seek bar maximum on each timer
     * tick and is divided by 1000 for display.
     */
    public int totalDuration;
    /**
     * Playback position in milliseconds that the progress timer pushes into the seek bar every 500
     * ms.
     */
    public int currentProgress;
    /**
     * True while the user's finger is on the seek bar, so the timer leaves the bar alone.
     */
    public boolean seeking;
    /**
     * Set when a drag ends, so the next timer tick skips one setProgress and the bar doesn't jump
     * back to a stale currentProgress before the seek takes effect.
     */
    public boolean seekCompleted;
    public Disposable progressTimer;
    public String bookId;
    public TextView playStatusView;
    public ImageView playButtonIcon;
    public ArrayList<ChapterListEntity.Chapter> chapters;
    public String subscribeBookId;
    /**
     * Number of recommended books requested; nine fill the three-column grid in three rows.
     */
    public int recommendCount = 9;
    public PlayDetailRecommendBookAdapter recommendAdapter;
    public List<PlayListRecommendBookEntity.PlayListRecommendBook> recommendBooks = new ArrayList<>();
    private AudioController.PlaybackListener playbackListener;

    public static final int DEFAULT_STATE = 0;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_book_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // The book id compared with AudioController.bookId decides whether the play button
        // controls the current playback or starts this book.
        bookId = getArguments().getString("bookId");
        binding.setClickListener(this);
        playStatusView = binding.playTv;
        playButtonIcon = binding.playIv;
        updatePlayModeIcon(AppPrefs.getInstance().getInt("play_mode"));
        binding.recommendBookRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Turns off nested scrolling so the page's outer scrolling view handles flings instead of
        // the grid.
        binding.recommendBookRv.setNestedScrollingEnabled(false);
        recommendAdapter = new PlayDetailRecommendBookAdapter(recommendBooks);
        binding.recommendBookRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens a new detail route for the tapped recommendation, passing its id under the
                // same "bookId" key this fragment reads.
                ARouter.getInstance().build("/book/detail").withString("bookId", recommendAdapter.getData().get(position).getId()).navigation();
            }
        });

        // The controller keeps a single primary listener, so installing this one replaces any
        // earlier screen's listener; onDestroyView clears it only if it is still this one.
        AudioController.SingletonHolder.instance.primaryListener = playbackListener = new AudioController.PlaybackListener() {
            @Override
            public void onStarted() {
                binding.tvClock.setText("单章");
            }

            @Override
            public void onStopped() {
                binding.tvClock.setText("定时");
            }

            @Override
            public void onTick(long secondsLeft) {
                // A count of zero means the sleep timer has run out: the label goes back to its
                // idle text, the controller's chapterIndexTemp is reset and the button shows the
                // play icon.
                if (secondsLeft == 0) {

                    binding.tvClock.setText("定时");
                    AudioController.SingletonHolder.instance.chapterIndexTemp = 0;
                    resetPlayButtonIcon();
                } else {
                    binding.tvClock.setText(TimeUtils.formatDuration(secondsLeft));
                }

            }

            @Override
            public void onError() {
                // After an error the button shows play, and the media player is set to IDLE so the
                // next play tap takes the isIdle branch and restarts the chapter list.
                resetPlayButtonIcon();
                //把播放器状态置为空闲
                ChapterPlayer player = AudioController.SingletonHolder.instance.playerController;
                if (player != null) {
                    CustomMediaPlayer status = player.mediaPlayer;
                    if (status != null) {
                        status.setState(CustomMediaPlayer.Status.IDLE);
                    }
                }
            }
        };

        viewModel.subscribedState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any non-null value counts as a successful unsubscribe; the entity flag is set to
                // 0 so the next tap on the subscribe button takes the subscribe path.
                if ((Boolean) o != null) {
                    ToastUtil.show("已取消订阅");
                    bookDetail.setIs_Collection(0);
                    binding.tvSubscribeStatus.setText(getString(R.string.add_fav_book));
                }
            }
        });
        viewModel.collectState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((Boolean) o != null) {
                    // Marking the book as collected (1) sends the next subscribe tap to
                    // toggleSubscribe.
                    bookDetail.setIs_Collection(1);
                    ToastUtil.show("订阅成功");
                    binding.tvSubscribeStatus.setText(getString(R.string.already_sub_book));
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags refresh the preview label; the timer's own setProgress calls
                // pass fromUser false and are ignored here.
                if (fromUser) {
                    try {
                        // Seek bar values are milliseconds, so a progress of 95000 is shown as
                        // formatDuration(95) next to the formatted total.
                        binding.tvSeekTime.setText(TimeUtils.formatDuration(seekBar.getProgress() / 1000) + " / " + TimeUtils.formatDuration(totalDuration / 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the floating seek time replaces the normal time row.
                seeking = true;
                binding.tvSeekTime.setVisibility(View.VISIBLE);
                binding.playTimeLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekCompleted = true;
                // The same millisecond value goes to the controller and, through the event bus, to
                // any other subscriber of SeekbarChangedEvent.
                AudioController.SingletonHolder.instance.seekTo(seekBar.getProgress());
                EventBusHelper.getDefault().post(new SeekbarChangedEvent(seekBar.getProgress()));
                binding.tvSeekTime.setVisibility(View.GONE);
                binding.playTimeLayout.setVisibility(View.VISIBLE);
                // Cleared only after seekCompleted is set, so the first tick after the drag still
                // skips one progress update.
                seeking = false;
                binding.tvCurrentTime.setText(TimeUtils.formatDuration(seekBar.getProgress() / 1000));
            }
        });

        // The recommended-book list is delivered to this fragment through DataObserver.
        viewModel.playlistBooks.observe(this, new DataObserver(this));
    }


    @Override
    public void initData() {
        // Requests recommendCount books; the result comes back through the playlistBooks observer
        // registered in initView.
        viewModel.loadPlaylistBooks(recommendCount);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_subscribe_status) {
            // No action is possible until the book detail is present, since its collection flag
            // picks the request.
            if (bookDetail == null)
                return;
            // A flag of 0 sends a collect request for subscribeBookId, any other value an
            // unsubscribe; the matching LiveData observer then flips the flag.
            if (bookDetail.getIs_Collection() == 0) {
                viewModel.fetchCollectState(subscribeBookId);
            } else {
                viewModel.toggleSubscribe(subscribeBookId);
            }
        } else if (v.getId() == R.id.play_iv) {
            // With no chapters there is nothing to start, so the tap is ignored.
            if (chapters == null || chapters.size() == 0)
                return;
            //播放器空闲或正在播放其他书籍时，从章节列表开始播放本书
            if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
                PlayDetailActivity act = (PlayDetailActivity) getActivity();
                if (act != null) {
                    act.playChapterList(chapters);
                }
            } else {
                if (AudioController.SingletonHolder.instance.isPaused()) {
                    AudioController.SingletonHolder.instance.resumePlayback();
                    playStatusView.setText("暂停");
                    playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
                } else if (AudioController.SingletonHolder.instance.isStarted()) {
                    // A state that is neither paused nor started, such as preparing, matches no
                    // branch and the tap does nothing.
                    AudioController.SingletonHolder.instance.playerController.pause();
                    playStatusView.setText("继续收听");
                    playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_play);
                }
            }

        } else if (v.getId() == R.id.ll_chapter_list) {
            if (getActivity() != null) {
                PlayDetailActivity act = (PlayDetailActivity) getActivity();
                if (act != null) {
                    act.showPlaylistPopup();
                }
            }

        } else if (v.getId() == R.id.tv_see_more_book) {
            RouteNavigator.navigate("/square/rank/detail");
        } else if (v.getId() == R.id.next_chapter_iv) { //下一集
            AudioController.SingletonHolder.instance.playNext(true);
        } else if (v.getId() == R.id.pre_chapter_iv) { //上一集
            AudioController.SingletonHolder.instance.playPrevious();
        } else if (v.getId() == R.id.back_15_sec_iv) { //往前15秒
            // Skips back 15 seconds in milliseconds, for example from 40000 to 25000; the result
            // is passed on as is.
            int progress = binding.seekBar.getProgress() - 15 * 1000;
            AudioController.SingletonHolder.instance.seekTo(progress);
            EventBusHelper.getDefault().post(new SeekbarChangedEvent(progress));
        } else if (v.getId() == R.id.forward_15_sec_iv) { //往后15秒
            // Skips forward 15 seconds, for example from 40000 to 55000, and posts the same value
            // as the drag path does.
            int progress = binding.seekBar.getProgress() + 15 * 1000;
            AudioController.SingletonHolder.instance.seekTo(progress);
            EventBusHelper.getDefault().post(new SeekbarChangedEvent(progress));
        } else if (v.getId() == R.id.iv_clock || v.getId() == R.id.tv_clock) {
            getActivity();
            // The sleep-timer popup can be closed with back and dragged; the listener passed in
            // receives the chosen timer setting and holds this fragment.
            PopupInfo config = new PopupInfo();
            config.dismissOnBackPressed = Boolean.TRUE;
            config.enableDrag = true;
            BasePopupView popupView = new StopListenClockBottomPopup(getActivity(), new BookDetailSleepTimerListener(this));
            popupView.popupInfo = config;
            popupView.show();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only this fragment's own listener is cleared, so a listener already installed by another
        // screen stays in place.
        if (AudioController.SingletonHolder.instance.primaryListener == playbackListener) {
            AudioController.SingletonHolder.instance.primaryListener = null;
        }
        try {
            // Disposing stops the interval so it no longer touches the destroyed view binding.
            if (progressTimer != null) {
                progressTimer.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
        }

        //设置播放按钮的初始状态
        if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {

            playStatusView.setText("开始收听");
            playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_play);
        } else {
            if (AudioController.SingletonHolder.instance.isPaused()) {
                playStatusView.setText("继续收听");
                playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_play);
            } else if (AudioController.SingletonHolder.instance.isStarted()) {
                playStatusView.setText("暂停");
                playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
            }
        }

        // Any previous timer is disposed first so at most one interval from this fragment updates
        // the bar.
        if (progressTimer != null) {
            progressTimer.dispose();
        }
        progressTimer = Observable.interval(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    // While paused the bar keeps its last position, and max and progress are not
                    // refreshed.
                    if (AudioController.SingletonHolder.instance.isPaused()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (seeking) {
                    return;
                }

                int pos = currentProgress;
                // Max is reset on each tick, so a new chapter's totalDuration takes effect within
                // 500 ms.
                binding.seekBar.setMax(totalDuration);
                if (seekCompleted) {
                    seekCompleted = false;
                } else {
                    binding.seekBar.setProgress(pos);
                }
            }
        });

    }

    /**
     * Maps the stored play_mode value 0 to 3 to its icon; any other value leaves the current icon
     * unchanged.
     */
    public void updatePlayModeIcon(int type) {
        if (type == 0) {
            binding.playModeIv.setBackgroundResource(R.mipmap.ic_play_mode_list_white);
        } else if (type == 1) {
            binding.playModeIv.setBackgroundResource(R.mipmap.ic_play_mode_repeat_white);
        } else if (type == 2) {
            binding.playModeIv.setBackgroundResource(R.mipmap.ic_play_mode_random_white);
        } else if (type == 3) {
            binding.playModeIv.setBackgroundResource(R.mipmap.ic_play_mode_loop_white);
        }

    }

    /**
     * Used by the playback listener when the sleep timer ends or an error occurs; only the icon
     * changes, not the label text.
     */
    public void resetPlayButtonIcon() {
        playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_play);
    }

}
