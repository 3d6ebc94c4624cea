/*
 * Shows past monthly vote rankings as a horizontal strip of months above a vertical list of ranked
 * books. initData fetches the month list and hands the result and any error to consumers built on
 * the view model. The view model's rankLiveData and monthListLiveData are observed through
 * RankDataObserver instances bound to this activity. Tapping a month selects it and requests that
 * month's ranking by its date. Tapping a book opens the book detail route.
 */
package com.evsaro.night.reader.module.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityHistoryMonthTicketRankBinding;
import com.evsaro.night.reader.entity.MonthTicketRankListEntity;
import com.evsaro.night.reader.entity.RankMonthListEntity;
import com.evsaro.night.reader.module.rank.adapter.HistoryMonthAdapter;
import com.evsaro.night.reader.module.rank.adapter.MonthTicketRankAdapter;
import com.evsaro.night.reader.module.rank.vm.MonthTicketRankViewModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import consumer.RankErrorConsumer;
import consumer.RankSuccessConsumer;

import rank.RankDataObserver;

import loadcallback.LoadingCallback;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import j.ARouter;

/**
 * MonthTicketRankActivity navigates to this exact path string, so the two must change together.
 */
@Route(path = "/history/ticket/rank")
public class HistoryMonthTicketRankActivity extends BaseActivity<MonthTicketRankViewModel, ActivityHistoryMonthTicketRankBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public HistoryMonthAdapter historyMonthAdapter;
    public List<RankMonthListEntity.RankMonthList> rankMonths = new ArrayList<>();
    public MonthTicketRankAdapter monthTicketRankAdapter;
    public List<MonthTicketRankListEntity.MonthTicketRankList> monthTicketRanks = new ArrayList<>();
    public LoadService loadService;

    @Override
    public int getContentLayout() {
        return R.layout.activity_history_month_ticket_rank;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle("圆梦夜听历史投票必听榜");
        this.monthTicketRankAdapter = new MonthTicketRankAdapter(monthTicketRanks);
        binding.rankRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.rankRecycler.setAdapter(monthTicketRankAdapter);
        monthTicketRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up the book in the adapter's own data at the tapped position and passes
                // its id as the bookId extra.
                ARouter.getInstance()
                        .build("/book/detail")
                        .withString("bookId", monthTicketRankAdapter.getData().get(position).getId())
                        .navigation();
            }
        });
        // LoadSir wraps the rank list. On reload it shows the loading state and reruns initData,
        // which refetches only the month list, not a ranking.
        loadService = LoadSir.getDefault().register(binding.rankRecycler, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });
        binding.monthRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        historyMonthAdapter = new HistoryMonthAdapter(rankMonths);
        binding.monthRecycler.setAdapter(historyMonthAdapter);
        historyMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection lives in the adapter. notifyDataSetChanged redraws every cell, so
                // the previously selected month is cleared before the ranking for the tapped
                // month's date is requested.
                historyMonthAdapter.setSelectedPosition(position);
                historyMonthAdapter.notifyDataSetChanged();
                viewModel.requestRank(historyMonthAdapter.getData().get(position).getDate());
            }
        });
        // The two observers differ only in their second argument: 0 for the ranking stream and 1
        // for the month list stream.
        viewModel.rankLiveData.observe(this, new RankDataObserver(this, 0));
        viewModel.monthListLiveData.observe(this, new RankDataObserver(this, 1));
    }

    @Override
    public void initData() {
        // Requests the list of months. Results go to RankSuccessConsumer and failures to
        // RankErrorConsumer, and both are given the view model.
        MonthTicketRankViewModel rankViewModel = viewModel;
        rankViewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getRankMonthList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RankSuccessConsumer(rankViewModel), new RankErrorConsumer(rankViewModel)));
    }
}
