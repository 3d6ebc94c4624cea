/*
 * Lists all books of one author, reached through the "/trends/author/all/book" route with authorId
 * and author extras. initView sets up the adapter, load-more, a LoadSir service with loading,
 * error and empty callbacks, and a DataObserver on recentBooksLiveData. initData requests one page
 * of 20 books for the current page value. Load-more and reload both reuse initData, so the page
 * field alone decides which page is fetched.
 */
package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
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
import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;
import loadcallback.LoadingCallback;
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
    /**
     * Filled from the "authorId" extra by the ARouter injector; AuthorHomeActivity's work button
     * supplies it together with "author".
     */
    @Autowired
    public String authorId;
    @Autowired
    public String author;
    /**
     * Load-more advances this before each further request; initData reads it unchanged.
     */
    public int page = START_PAGE;
    public List<TrendsAuthorHomeEntity.Lately> recentBooks = new ArrayList<>();
    public LoadService loadService;
    public AuthorAllBookAdapter adapter;

    @Override
    public void initData() {
        // Fetches page `page` of 20 books for authorId on the IO scheduler and hands the result to
        // AuthorBooksSuccess or AuthorBooksError on the main thread; the view model keeps the
        // subscription through addDisposable.
        TrendsViewModel trendsViewModel = viewModel;
        trendsViewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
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
        // The adapter gets the author name along with the shared recentBooks list.
        adapter = new AuthorAllBookAdapter(recentBooks, author);
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAudio.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Incrementing first means the first load-more after the initial page 0 asks for
                // page 1, then 2, and so on.
                page++;
                initData();

            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // Unlike the trends fragments, which use LoadSir.getDefault(), this builds its own service
        // with three callbacks and wraps only the book list. Reload calls initData without
        // resetting page.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback2())
                .build().register(binding.rvAudio, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        initData();
                    }
                });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the book detail route with the id of the tapped item, read from the
                // adapter's current data at that position.
                ARouter.getInstance().build("/book/detail").
                        withString("bookId", AuthorAllBookActivity.this.adapter.getData().get(position).getId()).navigation();
            }
        });
        viewModel.recentBooksLiveData.observe(this, new DataObserver(this));
    }
}
