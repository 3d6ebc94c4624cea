/*
 * Does for visit history what the listen fragment does: same layout and ListenHistoryAdapter, data
 * from the visitHistory LiveData through DataObserver, first page on the first onResume and more
 * pages through load-more. Tapping a type 2 row opens the book detail route with its id.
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
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.observer.DataObserver;

/**
 * description:浏览记录
 */
public class VisitHistoryFragment extends BaseFragment<ListenHistoryModel, FragmentSubscribeUnfinishedBinding> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ListenHistoryAdapter visitHistoryAdapter;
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
        visitHistoryAdapter = new ListenHistoryAdapter(historyList);
        recyclerView.setAdapter(visitHistoryAdapter);

        visitHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only type 2 rows hold a visit entry; its id is sent as bookId to /book/detail.
            if (visitHistoryAdapter.getData().get(position).getItemType() == 2) {
                String bookId = visitHistoryAdapter.getData().get(position).getVisitHistoryList().getId();
                ARouter.getInstance().build("/book/detail").withString("bookId", bookId).navigation();
            }
        });
        BaseLoadMoreModule loadMoreBinderModules = visitHistoryAdapter.getLoadMoreModule();
        loadMoreBinderModules.setOnLoadMoreListener(() -> {
            // Pre-increment means the page after the first is requested as index 1, with pageSize
            // 20 each time.
            viewModel.loadVisitHistory(++pageIndex, pageSize);
        });
        loadMoreBinderModules.setEnableLoadMore(true);
        // The reload action shows the loading state and requests the page at the current
        // pageIndex.
        loadService = LoadSir.getDefault().register(binding.constraintLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            loadPage();
        });

        viewModel.visitHistory.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Requests visit history at the current pageIndex; set pageIndex to 0 first for a fresh list.
     */
    public final void loadPage() {
        viewModel.loadVisitHistory(pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first request goes out on the first resume only; later refreshes come from the
        // activity or from load-more.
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
