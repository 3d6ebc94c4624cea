/*
 * Shows the user's month-ticket summary and a paged list of vote records. initData observes two
 * view-model results through MonthTicketObserver, using index 0 for the summary and index 1 for
 * the records. Paging state lives in pageIndex: load-more advances it, pull-to-refresh resets it
 * to INITIAL_PAGE, and both then request records with pageSize 20. A record row can open the book
 * detail screen or a popup to vote again.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mine.listener.MonthTicketCallback;
import app.mine.listener.MonthTicketObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityMonthTicketDetailBinding;
import com.evsaro.night.reader.entity.VoteMonthTicketRecordEntity;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.module.home.mine.adapter.MyVoteRecordRecordAdapter;
import com.evsaro.night.reader.module.home.mine.vm.MonthTicketDetailModel;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;
import com.sousou.night.reader.R;

import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import app.layout.LayoutHost;

import app.nav.callback.StateChangeListener;
import bus.EventBusHelper;

@Route(path = "/month/ticket/detail")
public class MonthTicketDetailActivity extends BaseActivity<MonthTicketDetailModel, ActivityMonthTicketDetailBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * This is the page number of the last record request. Load-more advances it and refresh resets
     * it.
     */
    public int pageIndex = INITIAL_PAGE;
    public int pageSize = 20;
    public LoadService loadService;
    public MyVoteRecordRecordAdapter recordAdapter;
    public List<VoteMonthTicketRecordEntity.VoteMonthTicketRecord> records = new ArrayList<>();

    @Override
    public void initData() {
        // The summary and the first record page are requested together. Each result is observed
        // with its own index, and the activity is passed to the observer.
        viewModel.loadMonthTicket().observe(this, new MonthTicketObserver(this, 0));
        viewModel.loadTicketRecords(pageIndex, pageSize).observe(this, new MonthTicketObserver(this, 1));
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle(getString(R.string.text_mine_my_month_ticket_title));
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the load-state view runs initData again, requesting the summary
                // and records for the current pageIndex.
                initData();
            }
        });
        binding.ticketList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new MyVoteRecordRecordAdapter(records);
        binding.ticketList.setAdapter(recordAdapter);

        //设置底部更多
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex is incremented before the request, so the first load-more after the
                // initial page asks for page 1 with 20 items.
                pageIndex++;
                viewModel.loadTicketRecords(pageIndex, pageSize);
            }
        });
        recordAdapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.refreshLayout.q(false);
        // On this refresh callback, paging restarts at INITIAL_PAGE and the first page of records
        // is requested again.
        binding.refreshLayout.f0 = new StateChangeListener() {
            @Override
            public void onStateChanged(@NonNull LayoutHost refreshLayout) {
                pageIndex = INITIAL_PAGE;
                viewModel.loadTicketRecords(pageIndex, pageSize);
            }
        };

        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the vote-again child view reacts. It opens a bottom popup for the row's id
                // that closes on back press, is destroyed when dismissed, and reports through
                // MonthTicketCallback.
                if (view.getId() == R.id.tv_vote_again) {
                    String novelId = recordAdapter.getData().get(position).getId();
                    PopupInfo config = new PopupInfo();
                    config.dismissOnBackPressed = Boolean.TRUE;
                    config.destroyOnDismiss = true;
                    BasePopupView basePopupView = new VoteMonthTicketBottomPopup(MonthTicketDetailActivity.this, novelId, new MonthTicketCallback(MonthTicketDetailActivity.this));
                    basePopupView.popupInfo = config;
                    basePopupView.show();
                }
            }
        });
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The record's id is sent to the book detail screen as its bookId.
                String bookId = recordAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/book/detail")
                        .withString("bookId", bookId)
                        .navigation();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_month_ticket_detail;
    }

    @Override
    public void onClick(View v) {
        // The activity closes first, and then GoToMainEvent(1) is posted on the event bus.
        if (v.getId() == R.id.send_ticket_tv) {
            finish();
            EventBusHelper.getDefault().post(new GoToMainEvent(1));
        }
    }
}
