/*
 * Shows a ranking detail screen, reached through the /square/rank/detail route, with a horizontal
 * strip of rank types, a vertical category list and a paged vertical book list. sortType arrives
 * as an intent extra that ARouter injects. initData and the reload callback both ask the view
 * model for categories at DEFAULT_INDEX. Book pages are requested through loadHome with the
 * current categoryId, sortType and page, 20 items per page. Results return through two
 * SquareRankDetailObservers, index 0 for home book data and index 1 for categories.
 */
package com.evsaro.night.reader.module.home.square;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySquareRankDetailBinding;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.module.home.square.adapter.BookAdapter;
import com.evsaro.night.reader.module.home.square.adapter.CategoryRankAdapter2;
import com.evsaro.night.reader.module.home.square.adapter.SquareDetailCategoryAdapter;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.home.square.RankItemClickListener;
import app.home.square.SquareDetailItemClickListener;
import app.home.square.SquareRankBookClickListener;
import app.home.square.SquareRankDetailObserver;
import app.layout.LayoutHost;
import app.nav.callback.StateChangeListener;
import app.router.RouteNavigator;

import loadcallback.LoadingCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 排行榜详情页
 */
@Route(path = "/square/rank/detail")
public class SquareRankDetailActivity
        extends BaseActivity<SquareHomeViewModel, ActivitySquareRankDetailBinding>
        implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public List<SquareCategoryEntity.RankType> rankTypes = new ArrayList<>();
    public List<SquareCategoryEntity.SquareCategoryList> categories = new ArrayList<>();
    public List<SquareHomeEntity.SquareHomeDTO> books = new ArrayList<>();
    public String categoryId;
    /**
     * Book page counter: 0 at start and after a refresh, pre-incremented by each load-more.
     */
    public int page;
    /**
     * Filled from the "sortType" extra; SubSquareFragment sends its selected rankTypeId under that
     * key.
     */
    @Autowired
    public String sortType;
    public LoadService loadService;
    public RecyclerView rankTypeRecycler;
    public CategoryRankAdapter2 rankTypeAdapter;
    public SquareDetailCategoryAdapter categoryAdapter;
    public BookAdapter bookAdapter;
    public Set<String> loadedIds = new HashSet<>();


    @Override
    public int getContentLayout() {
        return R.layout.activity_square_rank_detail;
    }

    /**
     * Sends the same category request as the reload callback; the category LiveData delivers the
     * result to observer index 1.
     */
    @Override
    public void initData() {
        ((SquareHomeViewModel)viewModel).loadCategory(DEFAULT_INDEX);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.square_rank_detail_title));
        binding.setClickListener(this);
        rankTypeRecycler = binding.rankTypeRv;
        rankTypeRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rankTypeAdapter = new CategoryRankAdapter2(rankTypes);
        binding.rankTypeRv.setAdapter(rankTypeAdapter);
        rankTypeAdapter.setOnItemClickListener(new RankItemClickListener(this));

        binding.categoryRv.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new SquareDetailCategoryAdapter(categories);
        binding.categoryRv.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new SquareDetailItemClickListener(this));
        binding.newBookRv.setLayoutManager(new LinearLayoutManager(this));
        // bookAdapter gets whatever value sortType holds when initView runs.
        bookAdapter = new BookAdapter(books,sortType);
        binding.newBookRv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new SquareRankBookClickListener(this));
        // On reload the loading state is shown, then categories are requested again; books are not
        // re-requested here.
        loadService = LoadSir.getDefault().register(binding.rootLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                ((SquareHomeViewModel)viewModel).loadCategory(DEFAULT_INDEX);
            }
        });

        // q(false), F and f0 are set on the refresh layout as given; f0 receives the refresh
        // callback below.
        binding.smartRefreshLayout.q(false);
        binding.smartRefreshLayout.F = false;
        binding.smartRefreshLayout.f0 = new StateChangeListener() {
            @Override
            public void onStateChanged(@NonNull final LayoutHost layout) {
                // 下拉刷新从第一页重新加载
                page = 0;
                loadBooks(SquareRankDetailActivity.this);
            }
        };
        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                SquareRankDetailActivity activity = SquareRankDetailActivity.this;
                ((SquareHomeViewModel) activity.viewModel).loadHome(activity.categoryId, activity.sortType, ++activity.page, 20);
            }
        });
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        ((SquareHomeViewModel) viewModel).home.observe(this, new SquareRankDetailObserver(this,0));
        ((SquareHomeViewModel) viewModel).category.observe(this, new SquareRankDetailObserver(this,1));
    }

    /**
     * Static helper that requests one 20-item page with the activity's current categoryId,
     * sortType and page; it does not change page itself.
     */
    public static void loadBooks(SquareRankDetailActivity activity) {
        ((SquareHomeViewModel)activity.viewModel).loadHome(activity.categoryId, activity.sortType, activity.page, 20);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Only this button is handled; it opens the /month/ticket/rank route, and clicks on
            // any other id do nothing.
            case R.id.tv_check_must_hear:
                RouteNavigator.navigate("/month/ticket/rank");
                break;
        }
    }
}
