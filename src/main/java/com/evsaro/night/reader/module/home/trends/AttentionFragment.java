/*
 * Shows the attention page of the trends screen: a horizontal row of followed authors above a
 * vertical, paged list of trend items, with pull-to-refresh, load-more and LoadSir states.
 * initView builds both lists and their adapters, registers the LoadSir service and subscribes
 * AttentionDataObserver to three TrendsViewModel streams; initData then calls loadTrends.
 * loadTrends relies on checkedStates and loadService, which initView creates, so initView must run
 * first. The page field is shared: refresh and loadTrends reset it, load-more advances it.
 */
package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentTrendsAttentionBinding;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.entity.TrendsListEntity;
import com.evsaro.night.reader.module.home.trends.adapter.AuthorsAdapter;
import com.evsaro.night.reader.module.home.trends.adapter.TrendsAdapter;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;
import com.evsaro.night.reader.widget.RecycleViewDivider;
import com.sousou.night.reader.R;

import app.api.ApiService;
import loadcallback.EmptyCallback;
import loadcallback.LoadingCallback;
import consumer.AttentionLoadError;
import consumer.AttentionLoadSuccess;
import app.util.Dimens;
import app.http.ServiceFactory;
import app.layout.LayoutHost;
import app.nav.callback.StateChangeListener;
import app.trends.AttentionDataObserver;
import app.trends.AttentionItemClickListener;
import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionFragment extends BaseFragment<TrendsViewModel, FragmentTrendsAttentionBinding>
        implements View.OnClickListener {
    /**
     * Refresh and loadTrends both reset page to this value, so the first load-more after them asks
     * for page 1.
     */
    public static final int START_PAGE = 0;
    public AuthorsAdapter authorsAdapter;
    public List<TrendsAuthorListEntity.AuthorInfo> authors = new ArrayList<>();
    public RecyclerView authorsRecycler;
    public RecyclerView trendsRecycler;
    public TrendsAdapter trendsAdapter;
    public List<TrendsListEntity.TrendsInfo> trends = new ArrayList<>();
    public int page = START_PAGE;
    public String query;
    /**
     * Created in initView and emptied at the start of every loadTrends, so its entries only last
     * until the next full reload.
     */
    public Map<String, Boolean> checkedStates;
    public LoadService loadService;
    /**
     * TrendsFragment sets this after creating the fragment; EmptyAttentionTransport reads it and
     * does nothing while it is null.
     */
    public AttentionListener listener;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_trends_attention;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        checkedStates = new HashMap<>();
        authorsRecycler = binding.authorRecyclerView;
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getActivity());
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        authorsRecycler.setLayoutManager(horizontalManager);
        authorsAdapter = new AuthorsAdapter(authors);
        // The shared listener class is built with 1 here and 0 for the trend list below; that
        // integer is the only difference between the two instances.
        authorsAdapter.setOnItemChildClickListener(new AttentionItemClickListener(this, 1));
        authorsRecycler.setAdapter(authorsAdapter);
        trendsRecycler = binding.dataRecyclerView;
        trendsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider itemDivider =
                new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, Dimens.dpToPx(1.0F),
                        ContextCompat.getColor(getActivity(), R.color.c_F1F1F1));
        itemDivider.showLastDivider = false;
        binding.dataRecyclerView.addItemDecoration(itemDivider);
        trendsAdapter = new TrendsAdapter(trends);
        trendsAdapter.setOnItemChildClickListener(new AttentionItemClickListener(this, 0));
        trendsRecycler.setAdapter(trendsAdapter);
        // LoadSir wraps the whole refresh layout; a reload shows the loading state first and then
        // reruns loadTrends from page 0.
        loadService = LoadSir.getDefault().register(binding.smartRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadTrends();
            }
        });
        binding.smartRefreshLayout.q(false);
        // Refresh rewinds page and asks the view model for the first 20 trends directly, without
        // re-requesting the author row as loadTrends does.
        binding.smartRefreshLayout.f0 = new StateChangeListener() {
            @Override
            public void onStateChanged(@NonNull LayoutHost refreshLayout) {
                page = START_PAGE;
                viewModel.loadTrends(query, 0, 20);
            }
        };
        BaseLoadMoreModule loadMoreModule = trendsAdapter.getLoadMoreModule();
        // Load-more advances page before the request, so after a refresh at page 0 the calls ask
        // for pages 1, 2, 3 with 20 items each.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                viewModel.loadTrends(query, page, 20);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // One observer class serves all three streams, told apart by 0 for authors, 1 for trends
        // and 2 for the result stream.
        viewModel.authorsLiveData.observe(this, new AttentionDataObserver(this, 0));
        viewModel.trendsLiveData.observe(this, new AttentionDataObserver(this, 1));
        viewModel.resultLiveData.observe(this, new AttentionDataObserver(this, 2));
    }

    @Override
    public void initData() {
        loadTrends();
    }

    /**
     * Full reload: clears checked states and rewinds page, then, only for a logged-in user,
     * requests page 0 of 20 followed authors on the IO scheduler, delivering to
     * AttentionLoadSuccess or AttentionLoadError on the main thread; the Disposable is handed to
     * the view model through addDisposable. A logged-out user gets the empty state and no request.
     */
    public void loadTrends() {
        checkedStates.clear();
        page = START_PAGE;
        if (UserManager.getInstance().isLogin()) {
            TrendsViewModel trendsViewModel = viewModel;
            trendsViewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                    .create(ApiService.class).getAttentionAuthors(START_PAGE, 20).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AttentionLoadSuccess(trendsViewModel), new AttentionLoadError(trendsViewModel)));
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Declares no methods; TrendsAttentionListener implements it, and EmptyAttentionTransport
     * casts the listener field to that class.
     */
    public interface AttentionListener {

    }
}
