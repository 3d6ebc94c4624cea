/*
 * Drives the square fragment from three LiveData streams, and the type given at construction
 * chooses the branch. Type 0 turns a book list into the names scrolled by the search hint. Type 1
 * takes the category data and builds the category strip plus the sub-pages of the view pager. Any
 * other type pairs banners two per slide for the title banner. Each branch writes the fragment's
 * shared fields directly, and branch 1 stores the category adapter that SquarePageChangeCallback
 * later reads.
 */
package app.home.square;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.FragmentSquareBinding;
import com.evsaro.night.reader.entity.BannerCustomEntity;
import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.entity.RankTypeWrap;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;
import com.evsaro.night.reader.module.home.square.adapter.SquareHomeCategoryAdapter;
import com.evsaro.night.reader.module.home.square.adapter.TitleBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import loadcallback.ErrorCallback;

public final class SquareFragmentObserver implements Observer {
    public final int type;
    public final SquareFragment fragment;

    public SquareFragmentObserver(SquareFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int index = 0;
        switch(this.type) {
            case 0: {
                SquareFragment squareFragment = this.fragment;
                List books = (List)value;
                // A null list keeps the previous names, and a non-null one replaces them.
                if(books != null) {
                    squareFragment.categoryNames.clear();
                    for(BookLatestEntity.Book book : (List<BookLatestEntity.Book>)books) {
                        squareFragment.categoryNames.add(book.getName());
                    }
                }

                // The hint view gets at least one item: an empty result leaves a single blank
                // name, so the view never receives an empty list.
                if(squareFragment.categoryNames.size() == 0) {
                    squareFragment.categoryNames.add("");
                }
                ((FragmentSquareBinding)squareFragment.binding).searchHint.setItems(squareFragment.categoryNames);
                return;
            }
            case 1: {
                SquareFragment squareFragment = this.fragment;
                SquareCategoryEntity.SquareCategory category = (SquareCategoryEntity.SquareCategory)value;
                // A null value means the load failed, so the error page is shown and nothing is
                // built.
                if(category == null) {
                    squareFragment.loadService.showCallback(ErrorCallback.class);
                    return;
                }

                squareFragment.loadService.showSuccess();
                // The adapter is created with the fragment's categoryIndex and is kept on the
                // fragment, where the page change callback registered below sets its
                // selectedPosition.
                SquareHomeCategoryAdapter categoryAdapter = new SquareHomeCategoryAdapter(category.getCategory(), squareFragment.categoryIndex);
                squareFragment.categoryAdapter = categoryAdapter;
                squareFragment.recyclerView.setAdapter(categoryAdapter);
                List<SquareCategoryEntity.SquareCategoryList> categories = category.getCategory();
                List<SquareCategoryEntity.RankType> rankTypes = category.getRank_type();
                // All sub-pages share one wrapper holding the rank types, passed to each as a
                // Serializable argument.
                RankTypeWrap rankTypeWrap = new RankTypeWrap();
                rankTypeWrap.setRank_type(rankTypes);
                // The loop stops before the last category, so 5 categories give 4 sub-fragments.
                // A retry builds the pages again, so the old ones go first.
                squareFragment.fragments.clear();
                // An empty category list makes the bound -1, so no pages are made.
                while(index < categories.size() - 1) {
                    // Each sub-fragment gets its category id under "cate_id", so page i is built
                    // from category i of the strip.
                    String categoryId = categories.get(index).getId();
                    Bundle bundle = new Bundle();
                    SubSquareFragment subFragment = new SubSquareFragment();
                    bundle.putString("cate_id", categoryId);
                    bundle.putSerializable("rank_type_list", rankTypeWrap);
                    subFragment.setArguments(bundle);
                    squareFragment.fragments.add(subFragment);
                    ++index;
                }

                ((FragmentSquareBinding)squareFragment.binding).viewPager.setOrientation(0);
                ((FragmentSquareBinding)squareFragment.binding).viewPager.setSaveEnabled(false);
                // The pager adapter is created on the hosting activity with the fragments list
                // just filled. Orientation 0 is horizontal, setSaveEnabled(false) stops the pager
                // saving and restoring its own state, and the offscreen limit of 1 keeps one
                // neighbour page on each side.
                BasePagerAdapter pagerAdapter = new BasePagerAdapter(squareFragment.getActivity(), squareFragment.fragments);
                ((FragmentSquareBinding)squareFragment.binding).viewPager.setAdapter(pagerAdapter);
                ((FragmentSquareBinding)squareFragment.binding).viewPager.setOffscreenPageLimit(1);
                ((FragmentSquareBinding)squareFragment.binding).viewPager.registerOnPageChangeCallback(new SquarePageChangeCallback(squareFragment));
                squareFragment.categoryAdapter.setOnItemClickListener(new app.callback.SharedListTapHandler(squareFragment));
                return;
            }
            default: {
                SquareFragment squareFragment = this.fragment;
                List banners = (List)value;
                // A null or empty banner list leaves the current banner untouched.
                if(banners == null || banners.size() == 0) {
                    return;
                }

                // Two banners share one entry: the first fills it, the second is set as its data2
                ArrayList<BannerCustomEntity> bannerList = new ArrayList<>();
                for(index = 0; index < banners.size(); ++index) {
                    // (index + 1) % 2 != 0 holds at even indexes. With five banners, indexes 0, 2
                    // and 4 start entries, and 1 and 3 become data2 of the entry before them,
                    // giving three entries, the last with no data2.
                    if((index + 1) % 2 != 0) {
                        bannerList.add(new BannerCustomEntity((BannerEntity.BannerInfo)banners.get(index), null));
                    }
                    else if(bannerList.size() > 0) {
                        bannerList.get(bannerList.size() - 1).setData2((BannerEntity.BannerInfo)banners.get(index));
                    }
                }

                TitleBannerAdapter bannerAdapter = new TitleBannerAdapter(squareFragment.getActivity(), bannerList);
                // Every banner adapter built here shares the single SquareBannerTapHandler
                // instance for taps.
                bannerAdapter.clickListener = SquareBannerTapHandler.INSTANCE;
                ((FragmentSquareBinding)squareFragment.binding).banner.setAdapter(bannerAdapter, true);
                ((FragmentSquareBinding)squareFragment.binding).banner.setScrollTime(400);
                return;
            }
        }
    }
}
