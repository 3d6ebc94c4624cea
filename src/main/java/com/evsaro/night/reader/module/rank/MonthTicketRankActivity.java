/*
 * Shows the current monthly vote ranking in one vertical list under a custom header that sits
 * below the status bar. Data comes from requestRank(null), whose returned LiveData is observed
 * with a DataObserver bound to this activity. The header's back and history buttons close the
 * screen or open the history ranking route.
 */
package com.evsaro.night.reader.module.rank;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.router.RouteNavigator;
import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityMonthTicketRankBinding;
import com.evsaro.night.reader.entity.MonthTicketRankMultiEntity;
import com.evsaro.night.reader.module.rank.adapter.MonthTicketRankADAdapter;
import com.evsaro.night.reader.module.rank.vm.MonthTicketRankViewModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import app.observer.DataObserver;

import loadcallback.LoadingCallback;

@Route(path = "/month/ticket/rank")
public class MonthTicketRankActivity extends BaseActivity<MonthTicketRankViewModel, ActivityMonthTicketRankBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public MonthTicketRankADAdapter monthTicketRankAdapter;
    public List<MonthTicketRankMultiEntity> monthTicketRanks = new ArrayList<>();
    public LoadService loadService;

    public MonthTicketRankActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_month_ticket_rank;
    }

    /**
     * Serves as the binding's click handler and dispatches by view id. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        } else if (v.getId() == R.id.tv_history_rank) {
            RouteNavigator.navigate("/history/ticket/rank");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The built-in action bar is hidden, so the header's top margin is set to the status bar
        // height to keep it out from under the status bar.
        setActionBarExtraVisible(false);
        binding.setClickListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.headerLayout.setLayoutParams(layoutParams);
        this.monthTicketRankAdapter = new MonthTicketRankADAdapter(monthTicketRanks);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(monthTicketRankAdapter);

        // On reload it shows the loading state and repeats the initData request, observing the
        // LiveData returned by the new call.
        loadService = LoadSir.getDefault().register(binding.recycler, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                viewModel.requestRank(null).observe(MonthTicketRankActivity.this, new DataObserver(MonthTicketRankActivity.this));
            }
        });
    }


    @Override
    public void initData() {
        // Passes null where the history screen passes a month's date. The returned LiveData is
        // observed with this activity as its lifecycle owner.
        viewModel.requestRank(null).observe(this, new DataObserver(this));
    }


}
