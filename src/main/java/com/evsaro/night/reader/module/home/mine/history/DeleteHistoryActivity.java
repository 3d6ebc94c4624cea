/*
 * Lets the user pick and delete listen or visit history entries, depending on the "type" string:
 * "1" uses listen history, "2" uses visit history, and any other value loads nothing. Selection
 * flags live on the entities in the adapter's data. Row taps, the select-all toggle and both
 * delete buttons read and write those flags. Deletion joins the selected ids into a comma list and
 * calls deleteHistory on an IO thread, then hands the result to ListenHistoryConsumer on the main
 * thread. Pages arrive through the view model's LiveData, observed by HistoryObserver instances.
 */
package com.evsaro.night.reader.module.home.mine.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;

import loadcallback.LoadingCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityDeleteHistoryBinding;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.module.home.mine.adapter.DeleteListenHistoryAdapter;
import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;
import com.sousou.night.reader.R;

import app.mine.rx.ListenHistoryConsumer;
import app.mine.rx.ListenHistoryErrorConsumer;

import historyui.HistoryObserver;

import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import toast.ToastUtil;

/**
 * description:删除历史记录
 */
@Route(path = "/mine/delete/history")
public class DeleteHistoryActivity extends BaseActivity<ListenHistoryModel, ActivityDeleteHistoryBinding> implements View.OnClickListener {
    /**
     * The companion Autowired injector fills this from the route's "type" extra. initData, paging,
     * selection and deletion all branch on whether it equals "1" or "2".
     */
    @Autowired(name = "type")
    public String historyType;

    public RecyclerView recyclerView;
    public DeleteListenHistoryAdapter adapter;
    public LoadService loadService;

    public boolean hasMore;
    /**
     * pageIndex starts at zero: initData asks for page 0, and each load-more call pre-increments
     * it, so the second request is page 1 with 20 items.
     */
    public int pageIndex = 0, pageSize = 20;
    public List<HistoryMultiItemEntity> historyList = new ArrayList<>();
    /**
     * Flipped on every ll_select_all click, then copied onto every row of the current type.
     */
    public boolean allSelected;
    public boolean refreshing, loadedOnce;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_delete_history;
    }

    @Override
    public void initData() {
        // Only the two known types send a request; for any other value the list stays empty.
        if ("1".equals(historyType)) {
            viewModel.loadListenHistory(pageIndex, pageSize);
        } else if ("2".equals(historyType)) {
            viewModel.loadVisitHistory(pageIndex, pageSize);
        }
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_delete_history));
        actionBarBinding.rightIcon.setVisibility(View.VISIBLE);
        // The action-bar delete icon runs the same deletion as the tv_delete button.
        actionBarBinding.rightIcon.setOnClickListener(v -> {
            deleteSelectedHistory();
        });
        actionBarBinding.rightIcon.setImageResource(R.mipmap.ic_history_delete);

        binding.setClickListener(this);
        recyclerView = binding.dataRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeleteListenHistoryAdapter(historyList);
        recyclerView.setAdapter(adapter);
        // Load-more uses ++pageIndex, so the index moves forward before each further page request
        // goes out.
        BaseLoadMoreModule loadMoreBinderModules = adapter.getLoadMoreModule();
        loadMoreBinderModules.setOnLoadMoreListener(() -> {
            if ("1".equals(historyType)) {
                viewModel.loadListenHistory(++pageIndex, pageSize);
            } else if ("2".equals(historyType)) {
                viewModel.loadVisitHistory(++pageIndex, pageSize);
            }
        });
        loadMoreBinderModules.setEnableLoadMore(true);
        // Only rows whose item type matches the current history type (1 for listen, 2 for visit)
        // are toggled. Other rows are left as they are, and notifyItemChanged redraws just the
        // tapped position.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if ("1".equals(historyType) && adapter.getData().get(position).getItemType() == 1) {
                adapter.getData().get(position).getListenHistoryList().setSelect(!adapter.getData().get(position).getListenHistoryList().isSelect());
            } else if ("2".equals(historyType) && adapter.getData().get(position).getItemType() == 2) {
                adapter.getData().get(position).getVisitHistoryList().setSelect(!adapter.getData().get(position).getVisitHistoryList().isSelect());
            }
            adapter.notifyItemChanged(position);
        });

        // LoadSir wraps rootLayout. Its reload action shows the loading state and calls initData
        // again with whatever pageIndex currently holds.
        loadService = LoadSir.getDefault().register(binding.rootLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            initData();
        });

        // The integer argument tells the three observers apart: 0 for listen pages, 1 for visit
        // pages and 2 for the view model's message.
        viewModel.listenHistory.observe(this, new HistoryObserver(this, 0));
        viewModel.visitHistory.observe(this, new HistoryObserver(this, 1));
        viewModel.message.observe(this, new HistoryObserver(this, 2));
    }

    /**
     * 删除选中的记录
     */
    public final void deleteSelectedHistory() {
        // Collects the ids of selected rows of the current type, each followed by a comma; for
        // example, selected ids 12 and 40 give "12,40,".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("1".equals(historyType) && adapter.getData().get(i).getItemType() == 1 && adapter.getData().get(i).getListenHistoryList().isSelect()) {
                stringBuilder.append(adapter.getData().get(i).getListenHistoryList().getId() + ",");
            } else if ("2".equals(historyType) && adapter.getData().get(i).getItemType() == 2 && adapter.getData().get(i).getVisitHistoryList().isSelect()) {
                stringBuilder.append(adapter.getData().get(i).getVisitHistoryList().getId() + ",");
            }
        }
        // If nothing is selected, the user sees a hint and no request is sent.
        if (stringBuilder.length() == 0) {
            ToastUtil.show(getString(R.string.text_select_delete_record_hint));
            return;
        }
        // Drops the trailing comma, so "12,40," becomes "12,40".
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        ListenHistoryModel model = viewModel;
        String type = historyType;
        String ids = stringBuilder.toString();
        // The subscription is handed to the view model through addDisposable. The request runs on
        // Schedulers.io(), and the result or error is delivered on the main thread to
        // ListenHistoryConsumer or ListenHistoryErrorConsumer.
        model.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .deleteHistory(type, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenHistoryConsumer(model, type), new ListenHistoryErrorConsumer(model)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select_all) {
            allSelected = !allSelected;
            // The icon shows the new toggle state: red ring when selected, black ring when not.
            if (allSelected) {
                binding.selectAllIcon.setBackgroundResource(R.mipmap.ic_ring_red_select);
            } else {
                binding.selectAllIcon.setBackgroundResource(R.mipmap.ic_ring_black_normal);
            }
            // Applies the new flag to every row of the current type. notifyDataSetChanged then
            // redraws the whole list, because any row may have changed.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if ("1".equals(historyType) && adapter.getData().get(i).getItemType() == 1) {
                    adapter.getData().get(i).getListenHistoryList().setSelect(allSelected);
                } else if ("2".equals(historyType) && adapter.getData().get(i).getItemType() == 2) {
                    adapter.getData().get(i).getVisitHistoryList().setSelect(allSelected);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_delete) {
            deleteSelectedHistory();
        }
    }

}
