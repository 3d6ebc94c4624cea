/*
 * Shows one list of point records, chosen by the "type" argument. "1" gives sign-in details with a
 * sign header; any other value gives points flow with a points header. Records load page by page
 * from the server: page 0 on the first resume, then the next page on each load-more, with results
 * handed to consumers built on the view model. showIntegralInfo fills the header and stores the
 * info. The header buttons use it to open a rank popup, route to the task center, or start
 * returning points, which needs a bound chat id and at least 10000 points.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentPointRecordBinding;
import com.evsaro.night.reader.databinding.LayoutPointRecordHeaderBinding;
import com.evsaro.night.reader.databinding.LayoutPointSignRecordHeaderBinding;
import com.evsaro.night.reader.entity.IntegralEntity;
import com.evsaro.night.reader.entity.PointRecordEntity;
import com.evsaro.night.reader.module.home.mine.adapter.PointRecordAdapter;
import com.evsaro.night.reader.module.home.mine.vm.PointRecordViewModel;
import com.evsaro.night.reader.popup.BindChatIdPopup;
import com.evsaro.night.reader.popup.MedalRankDialogPopup;
import com.evsaro.night.reader.popup.ProgressPopup;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.listener.BindChatIdCallback;
import app.mine.listener.ProgressCallback;
import app.mine.rx.PointRecordConsumer;
import app.mine.rx.PointRecordAltConsumer;
import app.mine.rx.PointRecordFailureConsumer;
import app.mine.rx.PointRecordThrowableConsumer;
import app.observer.DataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtil;

import app.util.AppPrefs;

import loadcallback.LoadingCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 积分记录
 */
public class PointRecordFragment extends BaseFragment<PointRecordViewModel, FragmentPointRecordBinding> implements View.OnClickListener {

    /**
     * Created on the first tap and reused; the isShowing check keeps repeated taps from showing it
     * twice.
     */
    public MedalRankDialogPopup rankPopup;

    /**
     * Null until showIntegralInfo runs. The return-points button reloads the host's info instead
     * of acting while it is null.
     */
    public IntegralEntity.IntegralInfo integralInfo;

    public List<PointRecordEntity.PointRecord> records = new ArrayList<>();
    public PointRecordAdapter pointAdapter;

    /**
     * Holds the "type" argument. Only "1" selects the sign-in header and request; every other
     * value takes the points path.
     */
    public String recordType;
    public LoadService loadService;

    /**
     * Zero-based page index sent with each request. Only load-more increments it, so a reload from
     * the LoadSir view repeats the current page.
     */
    public int page = 0;
    public int pageSize = 20;
    public LayoutPointRecordHeaderBinding headerBinding;
    public LayoutPointSignRecordHeaderBinding signHeaderBinding;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_point_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // The host always supplies a bundle. A fragment created without arguments would throw a
        // NullPointerException here.
        recordType = getArguments().getString("type");

        binding.pointRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        pointAdapter = new PointRecordAdapter(records);
        binding.pointRecords.setAdapter(pointAdapter);


        // Only one header binding is inflated, so the other stays null. showIntegralInfo touches
        // only the binding that matches recordType.
        if("1".equals(recordType)){
            signHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_point_sign_record_header, null, false);
            pointAdapter.addHeaderView(signHeaderBinding.getRoot());
            signHeaderBinding.setClickListener(this);
        }else{
            headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_point_record_header, null, false);
            pointAdapter.addHeaderView(headerBinding.getRoot());
            headerBinding.setClickListener(this);
        }

        // Reload shows the loading view first, then requests the current page again.
        loadService = LoadSir.getDefault().register(binding.pointRecordRoot,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        loadRecords();
                    }
                }
        );


        viewModel.pointRecords.observe(this, new DataObserver(this));


        BaseLoadMoreModule loadMoreModule = pointAdapter.getLoadMoreModule();
        // Each load-more advances the page before requesting. For example, after pages 0 and 1 the
        // next request asks for page 2 with 20 items.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadRecords();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_grade:
            case R.id.iv_hint:
                if(rankPopup == null){
                    rankPopup = new MedalRankDialogPopup(getActivity());
                }

                if (!rankPopup.isShowing()) {
                    rankPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
                break;
            case R.id.tv_do_task:
                //完成任务
                ARouter.getInstance().build("/task/center").navigation(getActivity(), new AppPrefs(3));
                // Finishing the host activity after navigating means backing out of the task
                // center does not return to this screen.
                if(getActivity() != null){
                    getActivity().finish();
                }

                break;
            case R.id.tv_back_point:
                // Without info yet, this only asks the host's view model to load it and returns.
                // The cast assumes the host is PointRecordActivity.
                if(integralInfo == null){
                    ((PointRecordActivity) getActivity()).viewModel.loadIntegralInfo();
                    return;
                }
                String chatId = integralInfo.getChat_id();
                if(TextUtils.isEmpty(chatId)){
                    // 未绑定 chat id 时先弹出绑定窗口
                    new BindChatIdPopup(getActivity(), new BindChatIdCallback(this)).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }else{
                    // The threshold is inclusive: 9999 points shows the toast, and 10000 opens the
                    // progress popup.
                    if (integralInfo.getIntegrals() < 10000) {
                       ToastUtil.showToast("您的积分不足10000当前不可回传数据库，请继续积累个人积分");
                    } else {
                        int pointBackType = 0;
                        BasePopupWindow progressPopup = new ProgressPopup(getActivity(), pointBackType,new ProgressCallback(this));
                        // Neither outside taps nor the back key dismiss this popup.
                        progressPopup.setOutSideDismiss(false);
                        progressPopup.setBackPressEnable(false);
                        progressPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // loaded makes the first request happen once, on the first resume rather than in initData;
        // later resumes don't reload.
        if(!loaded){
            loaded = true;
            loadRecords();
        }
    }

    public boolean loaded;
    /**
     * Picks the endpoint by recordType and sends the current page and pageSize. Each list has its
     * own success and error consumers built on the view model. The request runs on an io thread,
     * results arrive on the main thread, and the subscription is passed to the view model.
     */
    public final void loadRecords() {
        if("1".equals(recordType)){
            viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getUserSignDetails(page,pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PointRecordAltConsumer(viewModel), new PointRecordThrowableConsumer(viewModel)));
        }else{
            viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getIntegralRecords(page,pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PointRecordConsumer(viewModel), new PointRecordFailureConsumer(viewModel)));
        }
    }

    /**
     * Stores info for the button handlers before filling the header for the current type. A type
     * other than "1" or "2" updates no views.
     */
    public void showIntegralInfo(IntegralEntity.IntegralInfo info) {
        this.integralInfo = info;
        if("1".equals(recordType)){
            signHeaderBinding.signCountText.setText(String.valueOf(info.getCount_sign()));
            signHeaderBinding.signCountSummaryText.setText(String.valueOf(info.getCount_sign()));
            signHeaderBinding.daySignText.setText(String.valueOf(info.getDay_sign()));
            signHeaderBinding.medalText.setText(String.valueOf(info.getNow_medal()));

            // The hint shows only while today's points are below the daily maximum. For example,
            // 30 of 50 shows it, and 50 or more hides it.
            if(info.getIntegralDay() >= info.getMax_day_integral()){
                signHeaderBinding.hintView.setVisibility(View.GONE);
            }else{
                signHeaderBinding.hintView.setVisibility(View.VISIBLE);
            }

        }else if("2".equals(recordType)){

            // The same daily-maximum rule applies to the points header's hint.
            if(info.getIntegralDay() >= info.getMax_day_integral()){
                headerBinding.hintView.setVisibility(View.GONE);
            }else{
                headerBinding.hintView.setVisibility(View.VISIBLE);
            }

            headerBinding.integralsText.setText(String.valueOf(info.getIntegrals()));
            headerBinding.integralDayText.setText(String.valueOf(info.getIntegralDay()));
            headerBinding.integralCountText.setText(String.valueOf(info.getIntegralCount()));
        }

    }

    public static final int defaultValue = 0;
}
