/*
 * Search result screen. The received searchKey is put in the search box, and every search (first
 * load, reload after an error, the search button) reads the trimmed box text and asks the view
 * model for page `page` with 20 items. Results come back through the view model's books data,
 * which DataObserver watches. LoadSir wraps the refresh layout to show loading, error or empty
 * states in its place.
 */
package com.evsaro.night.reader.module.home.square;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.util.StatusBarPadding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySearchBooksBinding;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.module.home.square.adapter.SearchResultAdapter;
import com.evsaro.night.reader.module.home.square.vm.BooksViewModel;
import com.evsaro.night.reader.widget.RecycleViewDivider;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import app.util.Dimens;

import loadcallback.LoadingCallback;
import loadcallback.ErrorCallback;
import loadcallback.EmptyCallback2;

import app.home.square.LoadMoreListener;
import app.home.square.SearchKeyListener;
import app.home.square.SearchResultItemClickListener;

import app.observer.DataObserver;

@Route(path = "/square/search/result")
public class SearchResultActivity extends BaseActivity<BooksViewModel, ActivitySearchBooksBinding> implements View.OnClickListener {

    public static final int FLAG;
    @Autowired
    public String searchKey;
    public List<SquareHomeEntity.SquareHomeDTO> books = new ArrayList<>();
    public SearchResultAdapter resultAdapter;
    public LoadService loadService;
    /**
     * The page index passed to every search; it starts at 0 and nothing in this class changes it.
     */
    public int page = 0;

    static {
        FLAG = 0;
    }

    @Override
    public void initData() {
        // The query is read from the box, not from searchKey, so it matches searchKey only once
        // initView has copied the term in.
        this.viewModel.search(binding.searchEditText.getEditableText().toString().trim(), page, 20);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = StatusBarPadding.statusBarHeight;
        binding.topView.setLayoutParams(layoutParams);

        binding.searchEditText.setText(searchKey);

        binding.searchEditText.setOnKeyListener(new SearchKeyListener(this));

        // Rows are separated by 8 dp gaps in the c_F5F5F5 colour; with showLastDivider false, no
        // gap follows the last row.
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                Dimens.dpToPx(8), ContextCompat.getColor(this, R.color.c_F5F5F5));
        divider.showLastDivider = false;
        binding.goodsListView.addItemDecoration(divider);
        binding.goodsListView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchResultAdapter(books);
        resultAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));
        binding.goodsListView.setAdapter(resultAdapter);

        binding.refreshLayout.F = false;
        binding.refreshLayout.q(false);
        // Paging is left to the adapter's load-more module, which calls LoadMoreListener when the
        // list reaches its end.
        BaseLoadMoreModule loadMore = resultAdapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(new LoadMoreListener(this));
        loadMore.setEnableLoadMore(true);

        // register wraps refreshLayout so the loading, error and empty views can take its place;
        // the reload handler repeats the search with the current box text.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback2())
                .build()
                .register(binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        int flag = SearchResultActivity.FLAG;
                        viewModel.search(binding.searchEditText.getEditableText().toString().trim(), page, 20);
                    }
                });
        viewModel.books.observe(this, new DataObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // The search button reuses the current page value, which stays at its starting value
            // of 0 in this class.
            viewModel.search(binding.searchEditText.getEditableText().toString().trim(), page, 20);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_books;
    }
}
