/*
 * Shows the user's listening history as a paged list and starts playback of a tapped book. The
 * first page loads the first time the fragment becomes visible, later pages come through the
 * adapter's load-more callback, and the reload action of the LoadSir wrapper repeats the current
 * page; all three call viewModel.loadListenHistory, and results arrive through the listenHistory
 * observer. A tap on a history row posts NotifyPlayEvent on the event bus unless that book is
 * already the player's book.
 */
package com.evsaro.night.reader.module.detail.playlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubscribeUnfinishedBinding;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.event.NotifyPlayEvent;
import com.evsaro.night.reader.module.home.mine.adapter.ListenHistoryAdapter;
import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import app.observer.DataObserver;

import loadcallback.LoadingCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import bus.EventBusHelper;

public class PlaylistHistoryFragment extends BaseFragment<ListenHistoryModel, FragmentSubscribeUnfinishedBinding> implements View.OnClickListener {
    /**
     * 第一页
     */
    public int page = 0;
    /**
     * 分页大小
     */
    public int pageSize = 20;
    /**
     * 是否加载完成
     */
    public boolean loaded;
    public boolean hasMore;
    public boolean refreshing;
    public boolean loading;
    public RecyclerView recyclerView;
    public ListenHistoryAdapter historyAdapter;
    public List<HistoryMultiItemEntity> historyList = new ArrayList<>();
    public LoadService loadService;


    @Override
    public int getContentLayout() {
        return R.layout.fragment_subscribe_unfinished;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new ListenHistoryAdapter(historyList);
        recyclerView.setAdapter(historyAdapter);
        final BaseLoadMoreModule loadMoreModule = historyAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increments page, so the first load-more asks for page 1 after the initial
                // page 0, and page always holds the last page number requested.
                viewModel.loadListenHistory(++page, pageSize);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only rows of item type 1 carry a listen-history record; taps on other row types
                // are ignored.
                if (historyAdapter.getData().get(position).getItemType() == 1) {
                    final String bookId = historyAdapter.getData().get(position).getListenHistoryList().getId();
                    final String chapterId = historyAdapter.getData().get(position).getListenHistoryList().getChapter_id();
                    // A history entry without a chapter id cannot be played, so the user sees a
                    // hint instead.
                    if (TextUtils.isEmpty(chapterId)) {
                        ToastUtil.show(getString(R.string.hint_no_chapter));
                        return;
                    }
                    //播放中跳过
                    if (bookId.equals(AudioController.SingletonHolder.instance.bookId))
                        return;
                    // No chapter list is passed. Rows of the player's book were already
                    // skipped above.
                    EventBusHelper.getDefault().post(new NotifyPlayEvent(bookId, chapterId, null));
                }
            }
        });

        //初始化加载状态管理器
        loadService = LoadSir.getDefault().register(binding.constraintLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading state first, then requests the same page number as the last
                // request instead of advancing it.
                loadService.showCallback(LoadingCallback.class);
                viewModel.loadListenHistory(page, pageSize);
            }
        });

        viewModel.listenHistory.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /*用户可见的时候加载数据*/
        if (isVisibleToUser && !loaded) {
            // The flag makes this a one-time load: the first time the page is shown it fetches
            // page 0, and later visibility changes fetch nothing.
            loaded = true;
            viewModel.loadListenHistory(page, pageSize);
        }
    }
}
