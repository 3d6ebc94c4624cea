/*
 * Shows the signed-in user's finished subscriptions in a list with an add-audio footer, or a login
 * prompt when nobody is signed in. The first resume calls loadData once; later refreshes come from
 * callers of loadData such as the parent tab page. When signed in, loadData fetches the list and
 * passes the result to consumers bound to the SubscribeViewModel. The fragment hears of updates
 * only by observing the view model's updatedList. Tapping an item opens the book detail page, and
 * a close button removes a row.
 */
package com.evsaro.night.reader.module.home.subscribe;

import user.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubscribeFinishedBinding;
import com.evsaro.night.reader.databinding.LayoutAddAudioFooterBinding;
import com.evsaro.night.reader.entity.SubscribeListMultiEntity;
import com.evsaro.night.reader.module.home.subscribe.adapter.FinishedSubscribeAdapter;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;
import com.sousou.night.reader.R;

import consumers.SubscribeErrorConsumer;
import consumers.SubscribeSuccessConsumer;

import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


import app.observer.DataObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import widgets.AddAudioListeners;
import widgets.ErrorLoginClickListener;

public class FinishedFragment extends BaseFragment<SubscribeViewModel, FragmentSubscribeFinishedBinding> implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Guards onResume so the first load happens only once per fragment instance.
     */
    public boolean loaded;
    public View placeholderView;
    public RecyclerView recyclerView;
    public FinishedSubscribeAdapter subscribeAdapter;
    public LayoutAddAudioFooterBinding footerBinding;
    public List<SubscribeListMultiEntity> subscribeItems = new ArrayList<>();
    public List<NativeUnifiedADData> adItems = new ArrayList<>();
    public View errorView;


    @Override
    public int getContentLayout() {
        return R.layout.fragment_subscribe_finished;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        subscribeAdapter = new FinishedSubscribeAdapter(subscribeItems);
        recyclerView.setAdapter(subscribeAdapter);
        // Inflated without a parent because the next line attaches its root to the adapter as the
        // footer.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_add_audio_footer, null, false);
        subscribeAdapter.addFooterView(footerBinding.getRoot());
        footerBinding.rootLayout.setOnClickListener(AddAudioListeners.addAudio);

        subscribeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows of item type 0 navigate. The lookups read the adapter's current data,
                // so they match the tapped position even after the close button removed rows.
                if (subscribeAdapter.getData().get(position).getItemType() == 0) {
                    ARouter.getInstance().build("/book/detail").withString("bookId",
                            subscribeAdapter.getData().get(position).getSubscribeList().getId())
                            .withString("lastChapterId",
                                    subscribeAdapter.getData().get(position).getSubscribeList().getChapter_id())
                            .navigation();
                }
            }
        });
        subscribeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    subscribeAdapter.removeAt(position);
                    // Removing a row also empties the held ad list.
                    adItems.clear();
                }
            }
        });
        // DataObserver receives this fragment, so list updates from the success and error
        // consumers reach the UI here rather than through loadData.
        viewModel.updatedList.observe(this, new DataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    public final void loadData() {
        // Login is checked on every call, so a user who signs out sees the login prompt on the
        // next refresh.
        if (UserManager.getInstance().isLogin()) {
            SubscribeViewModel subscribeViewModel = viewModel;
            // The disposable goes to the view model rather than the fragment, so the request lives
            // as long as the view model does.
            subscribeViewModel.addDisposable(ServiceFactory.getInstance()
                    .getService("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .getSubscribeList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscribeSuccessConsumer(subscribeViewModel), new SubscribeErrorConsumer(subscribeViewModel)));
        } else {
            // Clears the rows first so that the empty view below is what shows.
            subscribeAdapter.setList(new ArrayList<>());
            // The login prompt is inflated once and reused on later calls, and its button handler
            // also receives this fragment.
            if (errorView == null) {
                errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error_login_custom, null);
                errorView.findViewById(R.id.tv_action).setOnClickListener(new ErrorLoginClickListener(this));
            }
            subscribeAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
    }
}
