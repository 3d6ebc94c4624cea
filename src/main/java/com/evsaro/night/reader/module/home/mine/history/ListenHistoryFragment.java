/*
 * Shows listen history in a paged RecyclerView fed by the ListenHistoryModel listenHistory
 * LiveData, which is rendered through DataObserver. The first page loads on the first onResume and
 * later pages come through the adapter's load-more callback. The hosting activity can set
 * pageIndex to 0 and call loadPage to refresh. Tapping a listen row opens the play detail route
 * with its book id and chapter id.
 */
package com.evsaro.night.reader.module.home.mine.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import loadcallback.LoadingCallback;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubscribeUnfinishedBinding;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.module.home.mine.adapter.ListenHistoryAdapter;
import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.observer.DataObserver;

/**
 * description:听书记录
 */
public class ListenHistoryFragment extends BaseFragment<ListenHistoryModel, FragmentSubscribeUnfinishedBinding> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ListenHistoryAdapter listenHistoryAdapter;
    public LoadService loadService;

    /**
     * loaded guards the one-time first load in onResume. pageIndex is advanced by load-more and
     * set back to 0 by ListenHistoryActivity before a reload.
     */
    public boolean hasMore, loaded;
    public int pageIndex = 0, pageSize = 20;
    public List<HistoryMultiItemEntity> historyList = new ArrayList<>();
    public boolean refreshing, loadedOnce;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listenHistoryAdapter = new ListenHistoryAdapter(historyList);
        recyclerView.setAdapter(listenHistoryAdapter);
        BaseLoadMoreModule loadMoreBinderModules = listenHistoryAdapter.getLoadMoreModule();
        loadMoreBinderModules.setOnLoadMoreListener(() -> {
            // Pre-increment means the page after the first is requested as index 1, with pageSize
            // 20 each time.
            viewModel.loadListenHistory(++pageIndex, pageSize);
        });
        loadMoreBinderModules.setEnableLoadMore(true);
        listenHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only item type 1 rows carry a listen entry; taps on other types do nothing.
            if (listenHistoryAdapter.getData().get(position).getItemType() == 1) {
                // bookId comes from the entry's id and chapterId from its chapter_id; chapterId is
                // sent as the lastChapterId extra.
                String bookId = listenHistoryAdapter.getData().get(position).getListenHistoryList().getId();
                String chapterId = listenHistoryAdapter.getData().get(position).getListenHistoryList().getChapter_id();
                if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
                    ARouter.getInstance().build("/play/detail").withString("bookId", bookId).withString("lastChapterId", chapterId).navigation();
                } else {
                    ARouter.getInstance().build("/play/detail")
                            .withString("lastChapterId", chapterId)
                            .withString("bookId", bookId)
                            .navigation();
                }
            }
        });
        // LoadSir wraps constraintLayout. Its reload action shows the loading state and requests
        // the page at the current pageIndex.
        loadService = LoadSir.getDefault().register(binding.constraintLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            loadPage();
        });

        // Pages from loadListenHistory arrive here. DataObserver is given this fragment.
        viewModel.listenHistory.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Requests the page at the current pageIndex. Callers wanting a fresh list set pageIndex to 0
     * first, as ListenHistoryActivity.onResume does.
     */
    public final void loadPage() {
        viewModel.loadListenHistory(pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first request is deferred until the fragment first resumes; later resumes rely on
        // the activity or on load-more.
        if (!loaded) {
            loaded = true;
            loadPage();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_subscribe_unfinished;
    }
}
