/*
 * Shows one book's chapter list beside the audio player, marks the chapter now playing, and lets
 * the user pick another chapter or cycle the play mode. initView reads bookId and bookName from
 * the arguments, builds the adapter over the shared chapters list with the player's current
 * chapter id, applies the saved play mode and observes the view model's chapter list, which
 * initData asks to load for that bookId. Playback requests leave as NotifyPlayEvent on the event
 * bus instead of calling the player directly. AudioCompleteEvent and AudioLoadEvent from the bus
 * refresh the listening percentages read from ChapterCache.
 */
package com.evsaro.night.reader.module.detail.playlist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentPlaylistDetailChapterListBinding;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.event.AudioCompleteEvent;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.ChangePlayModeEvent;
import com.evsaro.night.reader.event.NotifyPlayEvent;
import com.evsaro.night.reader.module.detail.adapter.ChapterListAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ChapterCache;

import app.observer.DataObserver;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PlaylistChapterFragment extends BaseFragment<BookDetailViewModel, FragmentPlaylistDetailChapterListBinding> implements View.OnClickListener {
    /**
     * 章节内容列表
     */
    public List<ChapterListEntity.Chapter> chapters = new ArrayList<>();
    /**
     * Built in initView over the chapters list and null until then, which is why both event
     * handlers check it before use.
     */
    public ChapterListAdapter adapter;
    /**
     * 书籍id
     */
    public String bookId;
    /**
     * 书籍名字
     */
    public String bookName;
    /**
     * 当前播放的id
     */
    public String currentChapterId = null;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        // Registers this fragment with the event bus so the @Subscribe methods below receive
        // AudioCompleteEvent and AudioLoadEvent.
        enableEventBus(true);
        // The arguments must be present; bookId later keys both the chapter load and every
        // ChapterCache lookup.
        bookId = getArguments().getString("bookId");
        bookName = getArguments().getString("bookName");


        binding.chapterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bookNameText.setText(getString(R.string.text_playlist_course_name, bookName));

        // Reads the player's current chapter once so the adapter can mark it from the first draw;
        // the id stays null when nothing is playing.
        if (AudioController.SingletonHolder.instance.getCurrentChapter() != null)
            currentChapterId = AudioController.SingletonHolder.instance.getCurrentChapter().getId();
        adapter = new ChapterListAdapter(chapters, currentChapterId);
        binding.chapterList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The id is taken from the adapter's live data, so the position maps to the row
                // the user tapped.
                final String chapterId = adapter.getData().get(position).getId();
                // Tapping the chapter that is already playing does nothing; with no current
                // chapter every tap goes through.
                if (AudioController.SingletonHolder.instance.getCurrentChapter() != null) {
                    if (chapterId.equals(AudioController.SingletonHolder.instance.getCurrentChapter().getId()))
                        return;
                }
                // The whole adapter list travels with the chosen chapter id, so the receiver also
                // gets the book's chapter order.
                EventBusHelper.getDefault().post(new NotifyPlayEvent(bookId, chapterId, adapter.getData()));
            }
        });

        //初始化播放顺序
        updatePlayMode(AppPrefs.getInstance().getInt("play_mode"));

        viewModel.chapterList.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {
        viewModel.loadChapterList(bookId);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_playlist_detail_chapter_list;
    }

    /**
     * Maps a stored mode number to the player's PlayMode, the header label and its left icon: 0 is
     * LIST, 1 REPEAT, 2 RANDOM, 3 LOOP. Any other number sets no mode and no label, and the null
     * drawable then clears the header's left icon.
     */
    public final void updatePlayMode(int i) {
        Drawable drawable = null;
        if (i == 0) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_play_mode_list_black);
            AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.LIST);
            binding.headerText.setText(getString(R.string.text_play_mode_list));
        } else if (i == 1) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_play_mode_repeat_black);
            AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.REPEAT);
            binding.headerText.setText(getString(R.string.text_play_mode_repeat));
        } else if (i == 2) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_play_mode_random_black);
            AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.RANDOM);
            binding.headerText.setText(getString(R.string.text_play_mode_random));
        } else if (i == 3) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_play_mode_loop_black);
            AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.LOOP);
            binding.headerText.setText(getString(R.string.text_play_mode_loop));
        }
        binding.headerText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_play_mode:
                // Each tap advances one step in the cycle LIST, REPEAT, RANDOM, LOOP and back to
                // LIST; from RANDOM, for example, it calls updatePlayMode(3). The new number is
                // applied to the player, saved under play_mode so initView restores it next time,
                // and posted as ChangePlayModeEvent for other listeners.
                if (AudioController.SingletonHolder.instance.playMode == AudioController.PlayMode.LIST) {
                    updatePlayMode(1);
                    AppPrefs.getInstance().put("play_mode", 1);
                    EventBusHelper.getDefault().post(new ChangePlayModeEvent(1));
                } else if (AudioController.SingletonHolder.instance.playMode == AudioController.PlayMode.REPEAT) {
                    updatePlayMode(2);
                    AppPrefs.getInstance().put("play_mode", 2);
                    EventBusHelper.getDefault().post(new ChangePlayModeEvent(2));
                } else if (AudioController.SingletonHolder.instance.playMode == AudioController.PlayMode.RANDOM) {
                    updatePlayMode(3);
                    AppPrefs.getInstance().put("play_mode", 3);
                    EventBusHelper.getDefault().post(new ChangePlayModeEvent(3));
                } else if (AudioController.SingletonHolder.instance.playMode == AudioController.PlayMode.LOOP) {
                    updatePlayMode(0);
                    AppPrefs.getInstance().put("play_mode", 0);
                    EventBusHelper.getDefault().post(new ChangePlayModeEvent(0));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 完成播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        // The event may carry no chapter, and the adapter is null until initView assigns it, so
        // both are checked.
        if (event.mChapterBean != null && adapter != null) {
            //读取缓存
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getId().equals(event.mChapterBean.getId())) {
                    // Progress is stored under id_ plus bookId plus _ plus chapter id as
                    // current_total; an entry of 30_120 gives 30 * 100 / 120 = 25 percent with
                    // integer division.
                    final String history = ChapterCache.getInstance().getString("id_" + bookId + "_" + event.mChapterBean.getId());
                    if (!TextUtils.isEmpty(history)) {
                        final String[] split = history.split("_");
                        int current = Integer.parseInt(split[0]);
                        int total = Integer.parseInt(split[1]);
                        adapter.getData().get(i).setReadPercent(current * 100 / total);
                    }
                    // The scan stops at the first row with a matching id; a chapter without a
                    // cache entry keeps its old percent.
                    break;
                }
            }
            // The whole list is redrawn even when no row matched the finished chapter.
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        // A newly loaded track may be a different chapter, so the highlight and its progress are
        // refreshed.
        updateReadProgress();
    }

    /**
     * Re-reads the player's current chapter and keeps the previous id when the player has none,
     * updates that row's percent the same way as onAudioCompleteEvent, then tells the adapter
     * which id to mark. Any exception, such as a cache entry Integer.parseInt cannot read, is
     * printed and the remaining steps are skipped.
     */
    public void updateReadProgress() {
        try {
            if (AudioController.SingletonHolder.instance.getCurrentChapter() != null)
                currentChapterId = AudioController.SingletonHolder.instance.getCurrentChapter().getId();
            if (currentChapterId != null && adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getId().equals(currentChapterId)) {
                        final String history = ChapterCache.getInstance().getString("id_" + bookId + "_" + currentChapterId);
                        if (!TextUtils.isEmpty(history)) {
                            final String[] split = history.split("_");
                            int current = Integer.parseInt(split[0]);
                            int total = Integer.parseInt(split[1]);
                            adapter.getData().get(i).setReadPercent(current * 100 / total);
                        }
                        break;
                    }
                }
                // Runs after the loop, so the mark moves to the playing chapter even when it has
                // no cached progress.
                adapter.setChapterId(currentChapterId);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
