/*
 * Shows the user's ym point records page by page. initView builds the list and its load-more hook
 * and subscribes DataObserver to viewModel.ymRecords; initData then requests the first page. Each
 * later page is requested when the adapter's load-more module fires.
 */
package com.evsaro.night.reader.module.home.mine.ym;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.observer.DataObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityYmPointListBinding;
import com.evsaro.night.reader.module.home.mine.adapter.YmPointRecordAdapter;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;

/**
 * The ym score log, page by page; DataObserver (kind 16) fills the list.
 */
@Route(path = "/mine/ym/point/list")
public class YmPointListActivity extends BaseActivity<PersonalInfoViewModel, ActivityYmPointListBinding> {
    public static final int START_PAGE = 0;
    /**
     * The next page to request; it only ever goes up and is never reset in this class.
     */
    public int page = START_PAGE;
    public int pageSize = 20;
    public YmPointRecordAdapter adapter;
    public View emptyView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_ym_point_list;
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YmPointRecordAdapter(new ArrayList<>());
        // Pre-increment bumps page before the request, so the first load-more after the initial
        // page 0 asks for page 1, the next for page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadYmRecords(++page, pageSize));
        binding.recyclerView.setAdapter(adapter);
        // Observing with this activity as owner ties delivery to its lifecycle.
        viewModel.ymRecords.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {
        // Runs after initView, so the observer is already in place when the first page arrives.
        viewModel.loadYmRecords(page, pageSize);
    }
}
