/*
 * Drives the rank detail screen from two LiveData streams, and the type given at construction
 * chooses the stream. Any type other than 0 receives the category data. That branch settles the
 * sort type and first category, fills the rank type and category adapters, and asks the view model
 * for books at the current page. Type 0 receives a page of books and scrolls the rank strip to the
 * current sort type. It then replaces or extends the book list, tracking loaded ids on the
 * activity so that repeats across pages are dropped.
 */
package app.home.square;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.ActivitySquareRankDetailBinding;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import loadcallback.ErrorCallback;
import image.ImageLoader;

public final class SquareRankDetailObserver implements Observer {
    public final int type;
    public final SquareRankDetailActivity activity;

    public SquareRankDetailObserver(SquareRankDetailActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int index = 0;
        switch(this.type) {
            case 0: {
                SquareRankDetailActivity detailActivity = this.activity;
                SquareHomeEntity.SquareHome home = (SquareHomeEntity.SquareHome)value;
                ((ActivitySquareRankDetailBinding)detailActivity.binding).smartRefreshLayout.i();
                // A null result leaves the list and the page counter as they were.
                if(home == null) {
                    return;
                }

                // Finds the current sort type among the rank types and scrolls the strip to it.
                // With no match, the strip does not scroll.
                for(int position = 0; position < detailActivity.rankTypes.size(); ++position) {
                    if(detailActivity.sortType.equals(detailActivity.rankTypes.get(position).getId())) {
                        detailActivity.rankTypeRecycler.smoothScrollToPosition(position);
                        break;
                    }
                }

                if(home.getUrl() != null) {
                    ImageLoader.load(detailActivity, home.getUrl(), ((ActivitySquareRankDetailBinding)detailActivity.binding).headIv);
                }

                // Missing data counts as a failed load. After any page but the first, load-more is
                // marked as failed. The counter steps back by one but never below 0, so page 3
                // becomes 2 and page 0 stays 0.
                if(home.getData() == null) {
                    if(detailActivity.page != 0) {
                        detailActivity.bookAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    detailActivity.page = Math.max(0, detailActivity.page - 1);
                    return;
                }

                // A page shorter than the requested 20 rows ends paging: 12 rows end it, while
                // exactly 20 leave load-more enabled.
                if(home.getData().size() < 20) {
                    detailActivity.bookAdapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    detailActivity.bookAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Page 0 replaces the whole list and restarts the id set from this page's ids.
                if(detailActivity.page == 0) {
                    detailActivity.loadedIds = new HashSet();
                    for(int position = 0; position < home.getData().size(); ++position) {
                        detailActivity.loadedIds.add(((SquareHomeEntity.SquareHomeDTO)home.getData().get(position)).getId());
                    }

                    detailActivity.bookAdapter.setList(home.getData());
                    return;
                }

                // Later pages keep only rows whose id is not yet in loadedIds. Each kept id is
                // added at once, so repeats inside the same page are dropped too: ids a, b, b with
                // a already loaded add a single b.
                ArrayList newBooks = new ArrayList();
                while(index < home.getData().size()) {
                    if(detailActivity.loadedIds.contains(((SquareHomeEntity.SquareHomeDTO)home.getData().get(index)).getId())) {
                        System.out.println("\u53d1\u73b0\u91cd\u590d\u7684");
                    }
                    else {
                        newBooks.add((SquareHomeEntity.SquareHomeDTO)home.getData().get(index));
                        detailActivity.loadedIds.add(((SquareHomeEntity.SquareHomeDTO)home.getData().get(index)).getId());
                    }

                    ++index;
                }

                detailActivity.bookAdapter.addData(newBooks);
                return;
            }
            default: {
                SquareRankDetailActivity detailActivity = this.activity;
                SquareCategoryEntity.SquareCategory category = (SquareCategoryEntity.SquareCategory)value;
                // A null value shows the error page.
                if(category == null) {
                    detailActivity.loadService.showCallback(ErrorCallback.class);
                    return;
                }

                if(category.getRank_type() != null && category.getCategory() != null) {
                    detailActivity.loadService.showSuccess();
                    // The first rank type becomes the sort type only when none is set yet, so a
                    // sort type already set survives this update.
                    if(detailActivity.sortType == null && category.getRank_type().size() > 0) {
                        detailActivity.sortType = ((SquareCategoryEntity.RankType)category.getRank_type().get(0)).getId();
                    }

                    // Marks the rank type whose id matches the sort type as selected. With no
                    // match, the selection is left as it was.
                    for(int position = 0; position < category.getRank_type().size(); ++position) {
                        if(detailActivity.sortType.equals(((SquareCategoryEntity.RankType)category.getRank_type().get(position)).getId())) {
                            detailActivity.rankTypeAdapter.setSelectedPosition(position);
                            break;
                        }
                    }

                    // A non-empty list always resets categoryId to the first category, even if
                    // another was chosen before.
                    if(category.getCategory().size() > 0) {
                        detailActivity.categoryId = ((SquareCategoryEntity.SquareCategoryList)category.getCategory().get(0)).getId();
                    }

                    detailActivity.rankTypeAdapter.setList(category.getRank_type());
                    detailActivity.categoryAdapter.setList(category.getCategory());
                    ((SquareHomeViewModel)detailActivity.viewModel).loadHome(detailActivity.categoryId, detailActivity.sortType, detailActivity.page, 20);
                    return;
                }

                // Either list missing also shows the error page, the same as a null value.
                detailActivity.loadService.showCallback(ErrorCallback.class);
                return;
            }
        }
    }
}
