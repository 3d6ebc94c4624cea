/*
 * Shows the user's favourite authors in a vertical list. initData requests them through
 * ApiService.getFavAuthors on an IO thread and hands the result to FavAuthorsConsumer or
 * FavAuthorsErrorConsumer with the view model. The view model's favAuthors and favAuthorCount
 * values are each observed by a FavAuthorsObserver built with this activity. LoadSir wraps
 * rootLayout, so a reload shows the loading state and repeats initData.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.callback.SharedListTapHandler;
import app.http.ServiceFactory;
import app.mine.listener.FavAuthorsObserver;
import app.mine.rx.FavAuthorsConsumer;
import app.mine.rx.FavAuthorsErrorConsumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityFavAuthorsBinding;
import com.evsaro.night.reader.entity.FavAuthorsEntity;
import com.evsaro.night.reader.module.home.mine.adapter.FavAuthorsAdapter;
import com.evsaro.night.reader.module.home.mine.vm.FavAuthorModel;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loadcallback.LoadingCallback;

@Route(path = "/mine/fav/authors")
public class FavAuthorsActivity extends BaseActivity<FavAuthorModel, ActivityFavAuthorsBinding> implements View.OnClickListener {

    /**
     * Starts empty and is handed to FavAuthorsAdapter when the view is set up.
     */
    public List<FavAuthorsEntity.AuthorInfo> authors = new ArrayList<>();
    public FavAuthorsAdapter adapter;
    public String authorName;
    public LoadService loadService;

    @Override
    public void initData() {
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getFavAuthors().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavAuthorsConsumer(viewModel), new FavAuthorsErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_my_fav));

        binding.authorsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter  = new FavAuthorsAdapter(authors);
        // Taps on child views inside any row go to SharedListTapHandler, which is given this
        // activity.
        adapter.setOnItemChildClickListener(new SharedListTapHandler(this));
        binding.authorsRecycler.setAdapter(adapter);

        loadService = LoadSir.getDefault().register(binding.rootLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The loading page replaces the reload page before the request is repeated, so it
                // stays visible while the request runs.
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });

        // Both observers are built with this activity and differ only in the second argument: 0
        // for the author list and 1 for the count.
        viewModel.favAuthors.observe(this, new FavAuthorsObserver(this, 0));
        viewModel.favAuthorCount.observe(this, new FavAuthorsObserver(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fav_authors;
    }

    @Override
    public void onClick(View v) {

    }
}
