/*
 * Observer for a RecommendFragment that plays one of three roles, fixed by the mode given at
 * construction. Mode 0 receives the author list, mode 1 a page of trend posts, and any other mode
 * an Integer follow result. Mode 0 keeps or picks the selected author and calls loadTrends, whose
 * page a mode 1 observer renders or uses to update load-more state. Unlike the attention observer,
 * empty results use EmptyCallback2, and authors seen for the first time default to not followed.
 */
package app.trends;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.FragmentTrendsRecommendBinding;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.entity.TrendsListEntity;
import com.evsaro.night.reader.module.home.trends.RecommendFragment;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import java.util.List;

import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;
import toast.ToastUtil;

public final class RecommendDataObserver implements Observer{

   /**
    * Chosen once per instance, so each LiveData needs an observer built with its own mode.
    */
   public final int mode;

    public RecommendDataObserver(RecommendFragment recommendFragment,
            int i) {
        this.mode = i;
        this.fragment=recommendFragment;
    }
    public final RecommendFragment fragment;
    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:

            List<TrendsAuthorListEntity.AuthorInfo> it = (List<TrendsAuthorListEntity.AuthorInfo>) object;
                // A null author list counts as a failed load.
                if (it == null) {
                    fragment.loadService.showCallback(ErrorCallback.class);
                } else {
                    fragment.authorsAdapter.setList(it);

                    if (it.size() == 0) {
                        // EmptyCallback2 is shown as is; no transport is registered for it.
                        fragment.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        fragment.loadService.showSuccess();

               // Keeps the current author if still listed; otherwise uses the first one, with a
               // page size of 20.
               boolean find = false;
                         if (fragment.query != null) {
                            for (TrendsAuthorListEntity.AuthorInfo authorInfo : it) {
                                if (authorInfo.getId().equals(fragment.query)) {
                                    find = true;
                                    break;
                                }
                            }
                        }
                         if (!find) {
                              fragment.query = it.get(0).getId();
                        }
                        ((TrendsViewModel) fragment.viewModel).loadTrends(fragment.query, fragment.page, 20);
                    }

                }
                return;
            case 1:

            List<TrendsListEntity.TrendsInfo> it2 = (List<TrendsListEntity.TrendsInfo>) object;
                ((FragmentTrendsRecommendBinding) fragment.binding).smartRefreshLayout.i();
                // A null page shows the error page on page 0, or a load-more failure on later
                // pages. page then steps back, floored at 0, so a retry repeats it.
                if (it2 == null) {
                    if (fragment.page == 0) {
                        fragment.loadService.showCallback(ErrorCallback.class);
                    } else {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    fragment.page = Math.max(0, --fragment.page);
                } else {
                    // Fewer than 20 items means the last page was reached.
                    if (it2.size() < 20) {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreComplete();

                    }

                    // Only an empty first page shows the empty view.
                    if (fragment.page == 0 && it2.size() == 0) {
                        fragment.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        fragment.loadService.showSuccess();



                        // Ids seen for the first time default to not followed and are recorded;
                        // known ids reuse their stored state.
                        for (TrendsListEntity.TrendsInfo trendsInfo : it2) {
                            if (!fragment.checkedStates.containsKey(trendsInfo.getFollow_user_id())) {
                                trendsInfo.setAttention(false);
                                fragment.checkedStates.put(trendsInfo.getFollow_user_id(), false);
                            } else {
                                trendsInfo.setAttention( Boolean.TRUE.equals(fragment.checkedStates.get(trendsInfo.getFollow_user_id())));
                            }

                        }



                        // Page 0 replaces the list and later pages append to it.
                        if (fragment.page == 0) {
                            fragment.trendsAdapter.setList(it2);
                        } else {
                            fragment.trendsAdapter.addData(it2);
                        }
                    }
                }

                return;
            default:
                Integer it3 = (Integer) object;

                // A null result is ignored. 1 marks every loaded item followed and 2 marks them
                // unfollowed, and each change is recorded in checkedStates.
                if (it3 != null) {
                    if (it3.intValue() == 1) {
                        ToastUtil.show("关注成功");
                        for (TrendsListEntity.TrendsInfo it4 : fragment.trends) {
                            it4.setAttention(true);
                            fragment.checkedStates.put(it4.getFollow_user_id(), true);
                        }
                        fragment.trendsAdapter.notifyDataSetChanged();
                    } else if (it3.intValue() == 2) {
                        ToastUtil.show("取关成功");
                        for (TrendsListEntity.TrendsInfo it5 : fragment.trends) {
                            it5.setAttention(false);
                            fragment.checkedStates.put(it5.getFollow_user_id(), false);
                        }
                        fragment.trendsAdapter.notifyDataSetChanged();
                    }
                }
                return;

        }
    }
}
