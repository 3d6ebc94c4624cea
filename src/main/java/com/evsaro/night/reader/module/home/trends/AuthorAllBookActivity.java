package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityAuthorAllBookBinding;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.module.home.trends.adapter.AuthorAllBookAdapter;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import callback.ErrorCallback;
import callback.LoadingCallback;
import callback.NoDataCallback;
import consumer.AuthorBooksError;
import consumer.AuthorBooksSuccess;
import app.http.ServiceFactory;
import app.observer.DataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/trends/author/all/book")
public class AuthorAllBookActivity extends BaseActivity<TrendsViewModel, ActivityAuthorAllBookBinding>
        implements View.OnClickListener {
    public static final int START_PAGE = 0;
    @Autowired
    public String authorId;
    @Autowired
    public String author;
    public int page = START_PAGE;
    public List<TrendsAuthorHomeEntity.Lately> recentBooks = new ArrayList<>();
    public LoadService loadService;
    public AuthorAllBookAdapter adapter;

    @Override
    public void initData() {
        TrendsViewModel trendsViewModel = viewModel;
        trendsViewModel.addDisposable(ServiceFactory.getInstance().baseUrl("http://203.0.113.10:9085/")
                .create(ApiService.class).getAuthorAllBooks(authorId, page, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthorBooksSuccess(trendsViewModel), new AuthorBooksError(trendsViewModel)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_author_all_book;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_all_author_book));
        adapter = new AuthorAllBookAdapter(recentBooks, author);
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAudio.setAdapter(adapter);
        b1.b_2 loadMoreModule = adapter.l();
        loadMoreModule.a = new z0.c_2() {

            @Override
            public void a() {
                page++;
                initData();

            }
        };
        loadMoreModule.j(true);
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NoDataCallback())
                .build().register(binding.rvAudio, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        initData();
                    }
                });
        adapter.f = new z0.b_2() {
            @Override
            public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/book/detail").
                        withString("bookId", AuthorAllBookActivity.this.adapter.a_4.get(position).getId()).navigation();
            }
        };
        viewModel.recentBooksLiveData.observe(this, new DataObserver(this));
    }
}
