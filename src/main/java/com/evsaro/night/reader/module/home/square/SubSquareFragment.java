/*
 * Shows the square page for one category, taken from the cate_id and rank_type_list arguments. A
 * single vertical list carries a header and a footer. The header holds a horizontal rank-type
 * strip and a three-column new-book grid, and the footer holds a list of guessed books;
 * SquareHomeAdapter itself gets the tags list. Loading waits for the first onResume, where
 * loadSquareData asks the view model for one home page and starts two RxJava requests, square
 * books and play-list recommendations. Results come back through three SquareDataObserver
 * instances, indexes 0 to 2, and the footer's change button cycles through the recommendations
 * three at a time.
 */
package com.evsaro.night.reader.module.home.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SharedListTapHandler;
import app.util.StatusBarPadding;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubSquareBinding;
import com.evsaro.night.reader.databinding.LayoutSquareHomeFooterBinding;
import com.evsaro.night.reader.databinding.LayoutSquareHomeHeaderBinding;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.entity.RankTypeWrap;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.module.home.square.adapter.CategoryRankAdapter;
import com.evsaro.night.reader.module.home.square.adapter.NewBookAdapter;
import com.evsaro.night.reader.module.home.square.adapter.SquareGuessAdapter;
import com.evsaro.night.reader.module.home.square.adapter.SquareHomeAdapter;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.home.square.SquareDataObserver;
import app.home.square.SquareGridSpacingDecoration;
import app.home.square.SquareHomeClickListener;
import app.home.square.SquareListClickListener;
import app.home.square.SquareRefreshListener;
import app.http.ServiceFactory;

import home.square.observers.PlayListRecommendConsumer;
import home.square.observers.PlayListRecommendErrorConsumer;
import home.square.observers.SquareBookConsumer;
import home.square.observers.SquareBookErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Square page of a single category.
 */

public class SubSquareFragment extends BaseFragment<SquareHomeViewModel, FragmentSubSquareBinding> implements View.OnClickListener {
    public static final int DEFAULT_SORT = 0;
    public LayoutSquareHomeHeaderBinding headerBinding;
    public LayoutSquareHomeFooterBinding footerBinding;
    /**
     * Set on the first onResume, so the data is fetched once per fragment instance and not on
     * every resume.
     */
    public boolean hasLoaded;
    public List<String> tags = new ArrayList<>();
    public List<SquareHomeEntity.SquareHomeDTO> newBooks = new ArrayList<>();
    public List<SquareCategoryEntity.RankType> rankTypes = new ArrayList<>();
    public CategoryRankAdapter categoryRankAdapter;
    public NewBookAdapter newBookAdapter;
    public SquareGuessAdapter guessAdapter;
    /**
     * Null until loadSquareData picks the first rank type; it is also sent as the sortType extra
     * when the rank detail screen is opened.
     */
    public String rankTypeId;
    public String cateId;
    public RankTypeWrap rankTypeWrap;
    /**
     * Start of the next guess batch; it keeps its value between taps on the change button.
     */
    public int playIndex = 0;

    public List<PlayListRecommendBookEntity.PlayListRecommendBook> guessBooks = new ArrayList<>();

    public SubSquareFragment() {
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_sub_square;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        // getArguments() must be non-null here or this line throws; a missing key leaves cateId or
        // rankTypeWrap null.
        cateId = getArguments().getString("cate_id");
        rankTypeWrap = (RankTypeWrap) getArguments().getSerializable("rank_type_list");
        // q(false) and f0 are set as given; f0 gets a SquareRefreshListener holding this fragment.
        binding.refreshLayout.q(false);
        binding.refreshLayout.f0 = new SquareRefreshListener(this);
        RecyclerView recyclerView = binding.squareList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SquareHomeAdapter squareHomeAdapter = new SquareHomeAdapter(tags);
        recyclerView.setAdapter(squareHomeAdapter);
        // Header and footer are inflated with no parent and attachToRoot false, then handed to the
        // adapter, which places them before and after the tag rows.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_square_home_header, null, false);
        headerBinding.setClickListener(this);
        squareHomeAdapter.addHeaderView(headerBinding.getRoot());

        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_square_home_footer, null, false);
        footerBinding.setClickListener(this);
        squareHomeAdapter.addFooterView(footerBinding.getRoot());
        RecyclerView recyclerView1 = footerBinding.guessBookList;
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off on the inner lists so vertical drags go to the outer
        // square list and are not consumed by them.
        recyclerView1.setNestedScrollingEnabled(false);
        guessAdapter = new SquareGuessAdapter(guessBooks);
        recyclerView1.setAdapter(guessAdapter);
        guessAdapter.setOnItemClickListener(new SquareListClickListener(this));

        RecyclerView rankTypeList = headerBinding.rankTypeList;
        rankTypeList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rankTypeList.setNestedScrollingEnabled(false);
        categoryRankAdapter = new CategoryRankAdapter(rankTypes);
        rankTypeList.setAdapter(categoryRankAdapter);
        categoryRankAdapter.setOnItemClickListener(new SharedListTapHandler(this));

        RecyclerView newBookList = headerBinding.newBookList;
        // Three columns; with the home request's page size of 9, the grid fills three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        newBookList.setLayoutManager(layoutManager);
        newBookAdapter = new NewBookAdapter(newBooks);
        newBookList.setAdapter(newBookAdapter);
        newBookList.setNestedScrollingEnabled(false);
        newBookList.addItemDecoration(new SquareGridSpacingDecoration(this));
        newBookAdapter.setOnItemClickListener(new SquareHomeClickListener(this));
        initObserver();
    }

    /**
     * Indexes 0, 1 and 2 map to the home, squareBook and playListBooks LiveData; each observer is
     * bound to this fragment's lifecycle.
     */
    private void initObserver() {
        ((SquareHomeViewModel) viewModel).home.observe(this, new SquareDataObserver(this, 0));
        ((SquareHomeViewModel) viewModel).squareBook.observe(this, new SquareDataObserver(this, 1));
        ((SquareHomeViewModel) viewModel).playListBooks.observe(this, new SquareDataObserver(this, 2));
    }

    @Override
    public View addToolbar(final LayoutInflater inflater, final View contentView) {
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
        switch (v.getId()) {
            // look_all_tv and tv_look_all_guess both open the same rank detail screen with the
            // current rankTypeId; tv_change draws the next guess batch.
            case R.id.look_all_tv:
                getRankDetail();
                break;
            case R.id.tv_look_all_guess:
                getRankDetail();
                break;
            case R.id.tv_change:
                changeGuessBooks();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // A root view left from earlier is reused; only a fresh one gets the toolbar, and the
        // sub-square binding is inflated into content_container either way.
        View view = getView();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_base_content, container, false);
            addToolbar(inflater, view);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_sub_square,
                view.findViewById(R.id.content_container), true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before loading, so a resume that happens while requests are in flight
        // doesn't start a second round.
        if (!hasLoaded) {
            hasLoaded = true;
            loadSquareData();
        }
    }

    public final void loadSquareData() {
        // The first rank type is chosen only once; this needs rank_type_list to hold at least one
        // entry, since get(0) throws on an empty list.
        if (rankTypeId == null) {
            rankTypeId = rankTypeWrap.getRank_type().get(0).getId();
            categoryRankAdapter.setList(rankTypeWrap.getRank_type());
        }
        ((SquareHomeViewModel) viewModel).loadHome(cateId, rankTypeId, 0, 9);
        SquareHomeViewModel bookModel = viewModel;
        String bookCateId = cateId;
        Objects.requireNonNull(bookModel);
        // Books are fetched on an io thread and delivered on the main thread, to
        // SquareBookConsumer on success or SquareBookErrorConsumer on failure, each holding the
        // view model.
        bookModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getSquareBooks(bookCateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SquareBookConsumer(bookModel), new SquareBookErrorConsumer(bookModel)));
        SquareHomeViewModel playListModel = viewModel;
        String playListCateId = cateId;
        Objects.requireNonNull(playListModel);
        // Recommendations are requested with 10 and the category id; the result feeds its own
        // consumer pair built on the view model, separate from the books request above.
        playListModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getPlayListRecommendBooks(10, playListCateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayListRecommendConsumer(playListModel), new PlayListRecommendErrorConsumer(playListModel)));
    }
    private void getRankDetail() {
        // Passes rankTypeId under the "sortType" key, which the detail activity's ARouter injector
        // reads into its sortType field.
        ARouter.getInstance().build("/square/rank/detail").withString("sortType", rankTypeId).navigation();
    }
    // Shows the next three guessed books, starting over at the beginning of the list.
    public final void changeGuessBooks() {
        // Any exception while building or showing the batch is printed and not rethrown.
        try {
            List<PlayListRecommendBookEntity.PlayListRecommendBook> dataList = new ArrayList<>();
            int count = 0;
            // With 6 books and playIndex 3, the batch is 3, 4 and 5, and playIndex ends at 6 with
            // no reset; the first-pass check on the next tap brings it back to 0.
            while (count < 3) {
                count++;
                // The wrap check runs only on the first pass. If playIndex is already at or past
                // the end, it starts over at 0.
                if (count == 1 && playIndex >= guessBooks.size()) {
                    playIndex = 0;
                }
                // For example, with 10 books and playIndex 0, the batch is indexes 0 to 2 and
                // playIndex ends at 3. A shorter tail ends the batch early and resets playIndex to
                // 0. An empty list gives an empty batch.
                if (playIndex < guessBooks.size()) {
                    dataList.add(guessBooks.get(playIndex));
                    playIndex++;
                } else {
                    playIndex = 0;
                    break;
                }
            }

            // setList replaces everything the guess adapter shows, so the footer holds only this
            // batch.
            guessAdapter.setList(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
