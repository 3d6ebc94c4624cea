/*
 * Shows the user's subscribed books in a list, or a login prompt when nobody is logged in.
 * initView sets up the adapter over subscribeEntities, adds a footer, wires the row clicks and
 * starts observing viewModel.subscribeList. The first onResume then calls loadSubscribes once, and
 * each later FavBookEvent calls it again. When logged in, loadSubscribes starts the request
 * through the view model and hands the result and any error to consumers built around that view
 * model. When logged out, it clears the list and shows a reusable login prompt as the empty view.
 */
package com.evsaro.night.reader.module.home.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.observer.DataObserver;

import user.UserManager;

import widgets.AddAudioListeners;
import widgets.ErrorLoginClickListener;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubscribeUnfinishedBinding;
import com.evsaro.night.reader.databinding.LayoutAddAudioFooterBinding;
import com.evsaro.night.reader.entity.SubscribeListMultiEntity;
import com.evsaro.night.reader.event.FavBookEvent;
import com.evsaro.night.reader.module.home.subscribe.adapter.FinishedSubscribeAdapter;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;
import com.sousou.night.reader.R;

import consumer.SubscribeErrorConsumer;
import consumer.SubscribeListConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 已追连载
 */
public class UnFinishedFragment extends BaseFragment<SubscribeViewModel, FragmentSubscribeUnfinishedBinding> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public View placeholderView;
    /**
     * Login prompt view, created on the first logged-out load and reused afterwards, so its click
     * listener is attached only once.
     */
    public View errorView;
    public FinishedSubscribeAdapter adapter;
    public LayoutAddAudioFooterBinding footerBinding;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Backing list passed to the adapter when it is created in initView.
     */
    public List<SubscribeListMultiEntity> subscribeEntities = new ArrayList<>();
    /**
     * Cleared whenever a row's close view is tapped.
     */
    public List<NativeUnifiedADData> adList = new ArrayList<>();

    /**
     * Set on the first resume so that later resumes do not reload; after that, reloads come only
     * from FavBookEvent.
     */
    public boolean hasLoaded;//数据是否加载过

    @Override
    public int getContentLayout() {
        return R.layout.fragment_subscribe_unfinished;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Needed for onFavChangeEvent to receive events; without it the subscriber method is never
        // called.
        enableEventBus(true);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FinishedSubscribeAdapter(subscribeEntities);
        recyclerView.setAdapter(adapter);
        // Inflated with no parent and not attached, because addFooterView places it after the last
        // row.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_add_audio_footer, null, false);
        adapter.addFooterView(footerBinding.getRoot());

        footerBinding.rootLayout.setOnClickListener(AddAudioListeners.addAudio);
        // Only item type 0 (book rows) navigates; ad rows of type 1 ignore the tap.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses this.adapter because the lambda parameter named adapter hides the field.
            int itemType = this.adapter.getData().get(position).getItemType();
            if (itemType == 0) {
                // Opens the detail route with the tapped book's id and its chapter id as string
                // extras.
                ARouter.getInstance().build("/book/detail")
                        .withString("bookId", this.adapter.getData().get(position).getSubscribeList().getId())
                        .withString("lastChapterId", this.adapter.getData().get(position).getSubscribeList().getChapter_id()).navigation();
            }
        });
        // Fires only for views registered with addChildClickViewIds, which here is iv_close alone;
        // the tapped row is removed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                this.adapter.removeAt(position);
                adList.clear();
            }
        });
        // Uses the fragment as lifecycle owner, so updates stop reaching DataObserver once the
        // fragment's lifecycle is destroyed.
        viewModel.subscribeList.observe(this, new DataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume hasLoaded goes from false to true and the list loads; on
        // the second resume the check fails and nothing is requested.
        if (!hasLoaded) {
            hasLoaded = true;
            loadSubscribes();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 监听收藏发生改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavChangeEvent(FavBookEvent event) {
        // Runs on the main thread, so the logged-out branch can touch the adapter directly.
        loadSubscribes();
    }

    /**
     * 获取订阅列表
     */
    public final void loadSubscribes() {
        if (UserManager.getInstance().isLogin()) {
            SubscribeViewModel viewModel = this.viewModel;
            // The request runs on the io scheduler and its callbacks run on the main thread; the
            // Disposable is registered through the view model's addDisposable.
            viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .getSubscribeList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscribeListConsumer(viewModel), new SubscribeErrorConsumer(viewModel)));
        } else {
            // Clears the rows before showing the prompt, because the adapter shows its empty view
            // only when it has no data.
            adapter.setList(new ArrayList<>());
            if (errorView == null) {
                errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error_login_custom, null);
                TextView login = errorView.findViewById(R.id.tv_action);
                login.setOnClickListener(new ErrorLoginClickListener(this));
            }
            // Set on every logged-out load, including loads that reuse the cached view.
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }


}
