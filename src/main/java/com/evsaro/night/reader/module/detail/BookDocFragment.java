/*
 * Shows a chapter's text, highlights the line being spoken by the shared AudioController, and
 * drives playback, seeking and the sleep timer from its controls. When the chapter content
 * contains "-->", parseLrc turns it into TextPos entries that hold character ranges and start
 * times in milliseconds. A 300 ms ticker started in the first onResume reads seekPosition, moves
 * lrcIndex forward, rebuilds the highlight span and scrolls the line into view. Seek handlers and
 * SeekbarChangedEvent update seekPosition and call resetScroll so the ticker can search again from
 * the first line. chapterDetail and bookDetail must be set before the first onResume.
 */
package com.evsaro.night.reader.module.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentBookDocumentBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.ChapterDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.entity.TextPos;
import com.evsaro.night.reader.event.SeekbarChangedEvent;
import com.evsaro.night.reader.module.detail.adapter.PlayDetailRecommendBookAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.player.core.AudioController.PlaybackListener;
import com.evsaro.night.reader.popup.NoteTipsPopup;
import com.evsaro.night.reader.popup.StopListenClockBottomPopup;
import com.sousou.night.reader.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.observer.DataObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.core.PopupInfo;

import util.ClickableSpanBuilder;

import app.playdetail.BookDocSleepTimerListener;

import toast.ToastUtil;

import app.util.AppPrefs;
import app.util.TimeUtils;

public class BookDocFragment extends BaseFragment<BookDetailViewModel, FragmentBookDocumentBinding> implements View.OnClickListener {
    /**
     * Used both as the first array index and as the substring start in parseLrc.
     */
    public static final int INITIAL_VALUE = 0;

    public ImageView playButton;
    public String bookId;

    //滚动
    public boolean autoScrollEnabled = true; // 控制是否自动滚动
    /**
     * Last vertical scroll offset reported by the scroll listener. The ticker compares it with a
     * line's target offset to decide whether scrolling is needed.
     */
    public int scrollY;
    /**
     * Distance in pixels taken from a highlighted line's bottom, so the line ends up about 200dp
     * below the top of the view.
     */
    public int halfScreenOffset = 0;
    /**
     * Offset of the last automatic scroll. The scroll listener measures the user's drift from it,
     * and the locate button returns to it.
     */
    public int lastScrollTarget;
    //进度 对白文本
    public String[] lrcLines;
    /**
     * One entry per parsed line, in content order. Start times are assumed to rise, because the
     * ticker only searches forward.
     */
    public List<TextPos> lrcPositions;
    public Disposable lrcDisposable;
    /**
     * Index of the next line the ticker compares against. It only grows between resets, so any
     * backward jump has to go through resetScroll.
     */
    public int lrcIndex = 0;
    public TextView contentText;
    public BookDetailEntity.BookDetail bookDetail;
    public PlayDetailRecommendBookAdapter recommendAdapter;
    public List<PlayListRecommendBookEntity.PlayListRecommendBook> recommendBooks = new ArrayList<>();
    public NestedScrollView scrollView;
    public ChapterDetailEntity.ChapterDetail chapterDetail;
    public ArrayList<ChapterListEntity.Chapter> chapters;
    public boolean initialized;
    public int clockOption = 9;
    private PlaybackListener playbackListener;
    public boolean inActionMode;
    /**
     * Set when a drag ends. It makes the next tick skip one seek bar update, so the bar does not
     * snap back to a stale seekPosition.
     */
    public boolean seekPending;
    public int seekPosition;
    public boolean isSeeking;
    public int totalDuration;
    /**
     * Makes the first tick after resetScroll that passes the guards return without highlighting.
     * The following tick then rescans from index 0.
     */
    public boolean lrcResetPending;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Requires a "bookId" argument. It is later compared with the controller's bookId to
        // decide whether this fragment's book is the one playing.
        bookId = getArguments().getString("bookId");
        binding.setClickListener(this);
        setToolbarVisible(false);
        enableEventBus(true);

        playButton = binding.playIv;

        scrollView = binding.nestedScrollView;

        contentText = binding.contentTv;
        // Installs the custom selection menu and pauses highlighting while text is selected.
        contentText.setCustomSelectionActionModeCallback(new ActionModeCallback());
        halfScreenOffset = (int) getResources().getDimension(R.dimen.len_200dp);

        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A drift of up to 600 px either way from lastScrollTarget counts as following the
                // text. For example, with a target of 1200, scrolling to 2000 (800 px off) shows
                // the locate button and stops auto scrolling. Automatic scrolls land on
                // lastScrollTarget itself, so they keep auto scrolling on.
                BookDocFragment.this.scrollY = scrollY;
                System.out.println("滑动:" + lastScrollTarget + "..." + BookDocFragment.this.scrollY);

                //上下滑动了
                if ((lastScrollTarget - BookDocFragment.this.scrollY <= 600) && (BookDocFragment.this.scrollY - lastScrollTarget <= 600)) {
                    binding.locateBtn.setVisibility(View.GONE);
                    autoScrollEnabled = true;
                } else {
                    binding.locateBtn.setVisibility(View.VISIBLE);
                    autoScrollEnabled = false;
                }
            }
        });

        binding.locateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoScrollEnabled = true;
                binding.locateBtn.setVisibility(View.GONE);
                // Jumps back to the last line the ticker scrolled to, not to the current playback
                // position.
                binding.nestedScrollView.scrollTo(0, lastScrollTarget);
            }
        });

        //为你推荐
        binding.recommendRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Turned off so the grid scrolls with the outer NestedScrollView instead of on its own.
        binding.recommendRv.setNestedScrollingEnabled(false);
        recommendAdapter = new PlayDetailRecommendBookAdapter(recommendBooks);
        binding.recommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/book/detail").withString("bookId", recommendAdapter.getData().get(position).getId()).navigation();
            }
        });

        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b) {
                    try {
                        // Progress and totalDuration are in milliseconds and are divided by 1000
                        // for formatDuration. Only drags by the user update this label.
                        binding.seekTimeTv.setText(TimeUtils.formatDuration(seekBar.getProgress() / 1000) + " / " + TimeUtils.formatDuration(totalDuration / 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                binding.seekTimeTv.setVisibility(View.VISIBLE);
                binding.timeLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekPending = true;
                // seekTo runs before resetScroll. The new position may be earlier than the current
                // line, and the ticker cannot move lrcIndex backward on its own.
                AudioController.SingletonHolder.instance.seekTo(seekBar.getProgress());
                resetScroll();

                binding.seekTimeTv.setVisibility(View.GONE);
                binding.timeLayout.setVisibility(View.VISIBLE);
                isSeeking = false;
                binding.currentTimeTv.setText(TimeUtils.formatDuration(seekBar.getProgress() / 1000));
                try {
                    // While paused the ticker receives no new position from playback, so the drop
                    // point is stored directly. When playing, seekPosition is left to the event
                    // handler.
                    if (AudioController.SingletonHolder.instance.isPaused()) {
                        seekPosition = seekBar.getProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Registers as the controller's secondary listener. onDestroyView removes it only if no
        // other listener has replaced it since.
        AudioController.SingletonHolder.instance.secondaryListener = playbackListener = new PlaybackListener() {
            @Override
            public void onStarted() {
                binding.tvClock.setText("单章");
            }

            @Override
            public void onStopped() {
                binding.tvClock.setText("定时");
            }

            @Override
            public void onError() {
                resetPlayButton();
            }

            @Override
            public void onTick(long secondsLeft) {
                // A countdown that reaches zero restores the timer label, resets chapterIndexTemp
                // to 0 and shows the play icon. Any other value shows the remaining time.
                if (secondsLeft == 0) {
                    binding.tvClock.setText("定时");
                    AudioController.SingletonHolder.instance.chapterIndexTemp = 0;
                    resetPlayButton();
                } else {
                    binding.tvClock.setText(TimeUtils.formatDuration(secondsLeft));
                }
            }
        };

        viewModel.playlistBooks.observe(this, new DataObserver(this));

        viewModel.shelfState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean state) {
                // A null value is ignored. A non-null value of either true or false shows the
                // note-added toast.
                if (state == null) return;
                ToastUtil.show(getString(R.string.hint_detail_add_note_success));
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_book_document;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_iv) {
            // Play is ignored until a chapter list exists to hand to the activity.
            if (chapters == null || chapters.size() == 0) {
                return;
            }
            // Starts this fragment's chapters if the controller is idle or busy with another book.
            // Otherwise it toggles pause and resume and swaps the icon to match.
            if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
                PlayDetailActivity activity = (PlayDetailActivity) getActivity();
                if (activity != null) {
                    activity.playChapterList(chapters);
                }
            } else {
                if (AudioController.SingletonHolder.instance.isPaused()) {
                    AudioController.SingletonHolder.instance.resumePlayback();
                    playButton.setBackgroundResource(R.mipmap.ic_round_white_pause);
                } else if (AudioController.SingletonHolder.instance.isStarted()) {
                    AudioController.SingletonHolder.instance.playerController.pause();
                    playButton.setBackgroundResource(R.mipmap.ic_round_white_play);
                }
            }
        } else if (v.getId() == R.id.ll_chapter_list) {
            if (getActivity() != null) {
                PlayDetailActivity activity = (PlayDetailActivity) getActivity();
                if (activity != null) {
                    activity.showPlaylistPopup();
                }
            }
        } else if (v.getId() == R.id.tv_see_more_book) {
            app.router.RouteNavigator.navigate("/square/rank/detail");
        } else if (v.getId() == R.id.next_chapter_iv) {
            //下一章
            AudioController.SingletonHolder.instance.playNext(true);
        } else if (v.getId() == R.id.pre_chapter_iv) {
            //上一章
            AudioController.SingletonHolder.instance.playPrevious();
        } else if (v.getId() == R.id.back_15_sec_iv) {
            // Moves 15000 ms back from the bar's position. A backward move needs resetScroll,
            // because lrcIndex only moves forward.
            AudioController.SingletonHolder.instance.seekTo(binding.progressSeekBar.getProgress() - 15000);
            resetScroll();
        } else if (v.getId() == R.id.forward_15_sec_iv) {
            // No reset is needed here: the ticker's forward search reaches later lines by itself.
            AudioController.SingletonHolder.instance.seekTo(binding.progressSeekBar.getProgress() + 15000);
        } else if (v.getId() == R.id.iv_clock || v.getId() == R.id.tv_clock) {
            getActivity();
            PopupInfo config = new PopupInfo();
            config.hasShadowBg = Boolean.TRUE;
            config.dismissOnTouchOutside = true;
            // The sleep timer popup reports back to this fragment through
            // BookDocSleepTimerListener.
            BasePopupView popupView = new StopListenClockBottomPopup(getActivity(), new BookDocSleepTimerListener(this));
            popupView.popupInfo = config;
            popupView.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (lrcDisposable != null) {
                lrcDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the flag lets the next view's first onResume reload data and start a fresh
        // ticker.
        initialized = false;
        // Clears the listener only if it is still this fragment's, so a listener installed later
        // is left alone.
        if (AudioController.SingletonHolder.instance.secondaryListener == playbackListener) {
            AudioController.SingletonHolder.instance.secondaryListener = null;
        }
        playbackListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load and ticker setup run once per created view. chapterDetail must be set
        // before the first resume, or no ticker is created.
        if (!initialized) {
            initialized = true;
            // clockOption, 9 unless changed elsewhere, is passed unchanged to the view model's
            // loader.
            viewModel.loadPlaylistBooks(clockOption);

            if (chapterDetail != null) {
                // Content with "-->" is treated as timed lines. Any other content clears the text
                // view, but the ticker still starts and returns early while lrcPositions is null.
                if (chapterDetail.getContent().contains("-->")) {
                    parseLrc();
                } else {
                    clearLrcText();
                }
                // The ticker emits off the main thread; observeOn moves each tick onto the main
                // thread so it can touch views.
                lrcDisposable = Observable.interval(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                // Ticks are ignored while the controller plays a different book.
                                if (!bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
                                    return;
                                }
                                int progress = seekPosition;
                                // The bar is left alone while the user drags, for one tick after a
                                // drag ends, and while playback is paused.
                                if (!isSeeking) {
                                    if (seekPending) {
                                        seekPending = false;
                                    } else {
                                        try {
                                            if (!AudioController.SingletonHolder.instance.isPaused()) {
                                                binding.progressSeekBar.setProgress(progress);
                                                binding.progressSeekBar.setMax(totalDuration);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Nothing is done when there is nothing parsed, when every line
                                // has been passed, or when playback has not passed the start of
                                // line lrcIndex. For example, with starts [0, 2000, 5000],
                                // lrcIndex 2 and progress 3300, this returns.
                                if (lrcPositions == null || lrcIndex >= lrcPositions.size() || progress <= lrcPositions.get(lrcIndex).startTime) {
                                    return;
                                }
                                int pos = lrcIndex;
                                pos++;
                                while (pos < lrcPositions.size() && progress >= lrcPositions.get(pos).startTime) {
                                    pos++;//找到第一个 开始时间 大于 播放进度的文本
                                }
                                if (lrcResetPending) {
                                    lrcResetPending = false;
                                    return;
                                }
                                // The last line whose start is at or before progress. lrcIndex is
                                // never lowered here.
                                int index = pos - 1;
                                if (index > lrcIndex) {
                                    lrcIndex = index;
                                }
                                pos = lrcIndex;

                                try {
                                    TextPos value = lrcPositions.get(pos);
                                    System.out.println(inActionMode + "....." + autoScrollEnabled);

                                    // Highlighted text uses text_color, or 0xFF8D8585 when it is
                                    // empty. An unparsable color string throws and is caught
                                    // below, which skips this tick's highlight and scroll.
                                    int select = TextUtils.isEmpty(bookDetail.getText_color()) ? 0xFF8D8585
                                            : Color.parseColor(bookDetail.getText_color());
                                    int backgroundTextColor = TextUtils.isEmpty(bookDetail.getClick_color()) ? 0xFFF5F5F5
                                            : Color.parseColor(bookDetail.getClick_color());

                                    // The text is not rewritten while a selection menu is open, so
                                    // the selection is not replaced.
                                    if (!inActionMode) {
                                        // Rebuilds the whole content as spans, marking value.start
                                        // to value.end and making lines clickable through
                                        // BookDocFragmentListener.
                                        SpannableString spanStr = ClickableSpanBuilder.build(contentText.getText().toString(),
                                                backgroundTextColor, value.start, value.end, lrcPositions,
                                                new BookDocFragmentListener(BookDocFragment.this));
                                        contentText.setText(spanStr);
                                        contentText.setLinkTextColor(select);
                                        contentText.setMovementMethod(LinkMovementMethod.getInstance());
                                    }

                                    int line = contentText.getLayout().getLineForOffset(value.start);
                                    TextView textView = contentText;
                                    Rect rect = new Rect();
                                    textView.getLayout().getLineBounds(line, rect);
                                    // Target offset is the line's bottom minus halfScreenOffset.
                                    // Differences of 150 px or less are skipped, which avoids
                                    // small jitter scrolls on every tick.
                                    int offset = rect.bottom - halfScreenOffset;
                                    if (Math.abs(offset - scrollY) > 150) {
                                        System.out.println("滚动到:" + offset);
                                        if (autoScrollEnabled && !inActionMode) {
                                            lastScrollTarget = offset;
                                            scrollView.scrollTo(0, offset);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("BookDocFragment", "music lrc 设置内容出现异常");
                                }
                                // Runs even when the search returned the same line, so the next
                                // tick compares progress against the following line's start.
                                lrcIndex++;
                            }
                        });
            }

            // The one-time note tip is shown on the first resume of each view until the
            // "note_tips" preference becomes true.
            if (!AppPrefs.getInstance().getBoolean("note_tips")) {
                binding.noteTipsAnchor.setVisibility(View.VISIBLE);
                getContext();
                PopupInfo config = new PopupInfo();
                config.autoDismiss = true;
                config.anchorView = binding.noteTipsAnchor;
                config.dismissOnTouchOutside = true;
                config.offsetX = 0;
                config.hasShadowBg = Boolean.FALSE;
                BasePopupView popupView = new NoteTipsPopup(getContext());
                popupView.popupInfo = config;
                popupView.show();
            }
        }
        // The play icon is refreshed on every resume. It shows pause only when this book is
        // playing and not paused.
        if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
            playButton.setBackgroundResource(R.mipmap.ic_round_white_play);
        } else if (AudioController.SingletonHolder.instance.isPaused()) {
            playButton.setBackgroundResource(R.mipmap.ic_round_white_play);
        } else if (AudioController.SingletonHolder.instance.isStarted()) {
            playButton.setBackgroundResource(R.mipmap.ic_round_white_pause);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goSeekbarChangedEvent(SeekbarChangedEvent event) {
        // Event progress becomes the ticker's position, and the reset lets the highlight move to
        // any line, including earlier ones.
        seekPosition = event.progress;
        resetScroll();
    }

    public interface DocEventListener {

    }

    /**
     * Reads the content as blocks of four lines: the second line holds "start --> end", and the
     * third holds the text. A trailing partial block throws out of range, and the catch then
     * clears the whole text.
     */
    public final void parseLrc() {
        int sumIndex = 0;
        lrcPositions = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        lrcLines = chapterDetail.getContent().split("\n");
        int sumLength;
        try {
            for (int i = 0; i < lrcLines.length; i += 4) {
                //值行
                String lrcBook = lrcLines[i + 2] + "\n";
                // Character ranges chain together. For example, a first text "Hello\n" spans 0 to
                // 6, and the next line starts at 6.
                sumLength = sumIndex + lrcBook.length();
                //时间
                String lrcTime = lrcLines[i + 1].split("-->")[INITIAL_VALUE];
                int lrcTimes;
                int temp;
                // Reads the start time as hours:minutes:seconds,millis followed by a space. For
                // example, "00:01:02,500 " gives 0 + 60000 + 2000 + 500 = 62500 ms.
                lrcTimes = Integer.parseInt(lrcTime.substring(0, lrcTime.indexOf(":"))) * 3600 * 1000;
                lrcTime = lrcTime.substring(lrcTime.indexOf(":") + 1);
                lrcTimes += Integer.parseInt(lrcTime.substring(INITIAL_VALUE, lrcTime.indexOf(":"))) * 60 * 1000;
                lrcTime = lrcTime.substring(lrcTime.indexOf(":") + 1);
                lrcTimes += Integer.parseInt(lrcTime.substring(INITIAL_VALUE, lrcTime.indexOf(","))) * 1000;
                lrcTime = lrcTime.substring(lrcTime.indexOf(",") + 1);
                lrcTimes += Integer.parseInt(lrcTime.substring(INITIAL_VALUE, lrcTime.indexOf(" ")));

                // The first entry stores its own start time. Later entries store the gap since the
                // previous start, for example 62500 - 60000 = 2500.
                if (i == INITIAL_VALUE) {
                    temp = lrcTimes;
                } else {
                    temp = lrcTimes - lrcPositions.get(lrcPositions.size() - 1).startTime;
                }
                TextPos textPos = new TextPos(sumIndex, sumLength, lrcBook, temp, lrcTimes);
                lrcPositions.add(textPos);
                sb.append(lrcBook);
                sumIndex = sumLength;
            }
            // Only the text lines are shown, so TextPos ranges index directly into the displayed
            // string.
            contentText.setText(sb.toString());
            int backgroundTextColor = TextUtils.isEmpty(bookDetail.getText_color()) ? 0xFF8D8585
                    : Color.parseColor(bookDetail.getText_color());
            contentText.setTextColor(backgroundTextColor);
        } catch (Exception e) {
            e.printStackTrace();
            clearLrcText();
            Log.d("BookDocFragment", "music lrc parse error");
        }
    }

    public final void resetScroll() {
        lrcResetPending = true;
        // Sends the next ticker search back to the first line and makes it skip one tick first.
        lrcIndex = INITIAL_VALUE;
    }

    /**
     * Used when the content has no timed lines or when parsing fails.
     */
    public final void clearLrcText() {
        try {
            contentText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetPlayButton() {
        playButton.setBackgroundResource(R.mipmap.ic_round_white_play);
    }

    public class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Starting a selection stops both auto scrolling and span rewriting until the menu
            // closes.
            autoScrollEnabled = false;
            inActionMode = true;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            // Replaces the system's selection items with the app's own menu.
            menu.clear();
            inflater.inflate(R.menu.textview_selection_menu, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int i = item.getItemId();
            if (i == R.id.menu_copy) {
                try {
                    String text = binding.contentTv.getText().toString();
                    int listenStart = binding.contentTv.getSelectionStart();
                    int listenEnd = binding.contentTv.getSelectionEnd();
                    // menu_copy saves the selected range through saveBookState and does not touch
                    // the clipboard. Empty selections are not saved.
                    String selectedText = text.substring(listenStart, listenEnd);

                    if (!TextUtils.isEmpty(selectedText)) {
                        viewModel.saveBookState(bookId, selectedText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mode.finish();
            } else if (i == R.id.menu_close) {
                mode.finish();
            }

            // Both handled items close the menu themselves and still return false.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Closing the menu turns auto scrolling back on, even if the user had scrolled away
            // before selecting.
            autoScrollEnabled = true;
            inActionMode = false;
        }
    }
}
