/*
 * Builds the square home screen: it sizes the header to sit below the status bar, sets up a
 * five-column category grid and a LoadSir loading layer, then starts three loads whose results
 * come back through view model LiveData. initData asks the view model for categories and sends two
 * RxJava requests, latest books and banners. Each request runs on an io thread and is delivered on
 * the main thread to consumer objects that hold the view model. initView registers one
 * SquareFragmentObserver per LiveData, and the reload callback simply runs initData again.
 */
package com.evsaro.night.reader.module.home.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;
import app.util.StatusBarPadding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSquareBinding;
import com.evsaro.night.reader.module.home.square.adapter.SquareHomeCategoryAdapter;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.home.square.SquareFragmentObserver;
import app.home.square.SquareMarqueeListener;
import app.http.ServiceFactory;

import home.square.observers.BannerConsumer;
import home.square.observers.BannerErrorConsumer;
import home.square.observers.SquareHomeErrorConsumer;
import home.square.observers.SquareLatestBookConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import loadcallback.LoadingCallback;

/**
 * 分类广场
 */
public class SquareFragment extends BaseFragment<SquareHomeViewModel, FragmentSquareBinding> implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public List<String> categoryNames = new ArrayList<>();
    /**
     * Set to the binding's category list in initUi, so it stays null until initView has run.
     */
    public RecyclerView recyclerView;
    public List<BaseFragment> fragments = new ArrayList<>();
    public int categoryIndex;
    /**
     * Registered in initUi over the coordinator layout; the reload listener reads this field, so
     * it is already assigned before any reload can fire.
     */
    public LoadService loadService;
    public SquareHomeCategoryAdapter categoryAdapter;
    public boolean loading;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        // initUi runs before initObseros, so the views and loadService are set by the time the
        // observers are registered.
        initUi();
        initObseros();
    }

    @Override
    public void initData() {
        ((SquareHomeViewModel)viewModel).loadCategory(1);
        SquareHomeViewModel latestModel = viewModel;
        // requireNonNull throws a NullPointerException at once if the view model isn't set, before
        // any request is built.
        Objects.requireNonNull(latestModel);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings both the result and any error back to it, where the consumers update the view
        // model they were given.
        latestModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getLatestBooks(0, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SquareLatestBookConsumer(latestModel), new SquareHomeErrorConsumer(latestModel)));
        SquareHomeViewModel bannerModel = viewModel;
        Objects.requireNonNull(bannerModel);
        // Banners use the same pattern and run alongside the latest-books request; nothing here
        // orders their results relative to each other.
        bannerModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getBanners().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerConsumer(bannerModel), new BannerErrorConsumer(bannerModel)));
    }

    private void initUi() {
        // Status bar height in pixels, added to both the top bar's margin and the header
        // background's height so both clear it.
        int height = ScreenUtils.getStatusBarHeight(getActivity());
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams)binding.topLayout.getLayoutParams();
        // getDimension returns a float in pixels, which the cast truncates; for example, a 24px
        // status bar and len_12dp resolving to 31.5px give a topMargin of 31 + 24 = 55.
        layoutParams.topMargin = (int)getResources().getDimension(R.dimen.len_12dp) + height ;
        binding.topLayout.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams backgroundLayout =
                (ConstraintLayout.LayoutParams)binding.headerBackground.getLayoutParams();
        // The background reaches up under the status bar: with the same 24px bar and len_51dp at
        // 133.9px, the height is 24 + 133 = 157.
        backgroundLayout.height = height + (int)getResources().getDimension(R.dimen.len_51dp);
        binding.headerBackground.setLayoutParams(backgroundLayout);
        binding.searchHint.setOnItemClickListener(new SquareMarqueeListener(this));
        recyclerView = binding.categoryList;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // On reload the listener shows LoadingCallback first, then reruns initData, which repeats
        // all three loads.
        loadService = LoadSir.getDefault().register(binding.coordinatorLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });

    }

    /**
     * Attaches one SquareFragmentObserver per LiveData, bound to this fragment's lifecycle; the
     * second argument differs per source: 0 for latest books, 1 for categories, 2 for banners.
     */
    private void initObseros() {
        ((SquareHomeViewModel)viewModel).latestBooks.observe(this,new SquareFragmentObserver(this,0));
        ((SquareHomeViewModel)viewModel).category.observe(this,new SquareFragmentObserver(this,1));
        ((SquareHomeViewModel)viewModel).banners.observe(this,new SquareFragmentObserver(this,2));

    }

    @Override
    public View addToolbar(final LayoutInflater inflater, final View contentView) {
        // Expects the action_bar_container of fragment_base_content; it is made visible, and a
        // centered toolbar inflated without attaching is then added to it with addView.
        FrameLayout frameToolbar = contentView.findViewById(R.id.action_bar_container);
        frameToolbar.setVisibility(View.VISIBLE);
        toolbarBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_center_toolbar, frameToolbar, false);
        frameToolbar.addView(toolbarBinding.getRoot());
        StatusBarPadding.applyTopPadding(toolbarBinding.getRoot(), 0);
        return contentView;
    }

    @Override
    public void onClick(final View v) {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // An existing root view is reused; only a freshly inflated fragment_base_content gets a
        // toolbar added.
        View view = getView();

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_base_content, container, false);
            addToolbar(inflater, view);
        }
        // The square layout is inflated straight into content_container with attachToRoot true,
        // and its binding replaces the field each time this runs.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_square,
            view.findViewById(R.id.content_container), true);
        return view;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_square;
    }

}
