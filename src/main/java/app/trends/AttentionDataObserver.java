/*
 * Observer for an AttentionFragment that plays one of three roles, fixed by the mode given at
 * construction. Mode 0 receives the followed-author list, mode 1 a page of trend posts, and any
 * other mode an Integer follow-action result. Mode 0 picks which author's trends to show and calls
 * loadTrends; that page then arrives in a mode 1 observer, which renders it or updates the
 * load-more state. All modes read and write fragment state directly: loadService, both adapters,
 * query, page, checkedStates and trends.
 */
package app.trends;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.FragmentTrendsAttentionBinding;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.entity.TrendsListEntity;
import com.evsaro.night.reader.module.home.trends.AttentionFragment;
import com.evsaro.night.reader.module.home.trends.EmptyAttentionTransport;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import java.util.List;

import loadcallback.EmptyCallback;
import loadcallback.ErrorCallback;
import toast.ToastUtil;

public final class AttentionDataObserver implements Observer{

    /**
     * Chosen once per instance, so each LiveData needs its own observer built with the matching
     * mode.
     */
    public final int mode;

    public AttentionDataObserver(AttentionFragment attentionFragment,
            int i) {
        this.mode = i;
        this.fragment=attentionFragment;
    }
    public final AttentionFragment fragment;
    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:

                List<TrendsAuthorListEntity.AuthorInfo> it = (List<TrendsAuthorListEntity.AuthorInfo>) object;
                // A null list counts as a failed load and shows the error page instead of the
                // list.
                if (it == null) {
                    fragment.loadService.showCallback(ErrorCallback.class);
                } else {
                    // The adapter is updated before the empty check, so an empty result also
                    // clears the old author rows.
                    fragment.authorsAdapter.setList(it);

                    if (it.size() == 0) {
                        // The empty view gets a fresh EmptyAttentionTransport bound to this
                        // fragment before it is shown.
                        fragment.loadService.setCallBack(EmptyCallback.class, new EmptyAttentionTransport(fragment));
                        fragment.loadService.showCallback(EmptyCallback.class);
                    } else {
                        fragment.loadService.showSuccess();

                        // Keeps the current author if it is still in the list. For example, query
                        // "7" with authors [3, 5] is not found, so query falls back to "3".
                        boolean find = false;
                         if (fragment.query != null) {
                            for (TrendsAuthorListEntity.AuthorInfo authorInfo : it) {
                                if (authorInfo.getId().equals(fragment.query)) {
                                    find = true;
                                    break;
                                }
                            }
                        }
                         // With no match, the first author is used, and its trends are requested
                         // with a page size of 20 starting at the current page.
                         if (!find) {
                              fragment.query = it.get(0).getId();
                        }
                        ((TrendsViewModel) fragment.viewModel).loadTrends(fragment.query, fragment.page, 20);
                    }

                }
                return;

            case 1:
                List<TrendsListEntity.TrendsInfo> trendsInfos = (List<TrendsListEntity.TrendsInfo>) object;
                ((FragmentTrendsAttentionBinding) fragment.binding).smartRefreshLayout.i();
                // A null page on the first page shows the error page. On a later page it marks
                // load-more as failed, so the user can retry.
                if (trendsInfos == null) {
                    if (fragment.page == 0) {
                        fragment.loadService.showCallback(ErrorCallback.class);
                    } else {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    // Steps page back, floored at 0, so the next request repeats the failed page:
                    // page 2 fails and page becomes 1.
                    fragment.page = Math.max(0, --fragment.page);
                } else {
                    // Fewer than the requested 20 items means there are no more pages; exactly 20
                    // keeps load-more enabled.
                    if (trendsInfos.size() < 20) {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.trendsAdapter.getLoadMoreModule().loadMoreComplete();

                    }

                    // The empty view appears only when the first page is empty; an empty later
                    // page just ends load-more.
                    if (fragment.page == 0 && trendsInfos.size() == 0) {
                        fragment.loadService.setCallBack(EmptyCallback.class, new EmptyAttentionTransport(fragment));
                        fragment.loadService.showCallback(EmptyCallback.class);
                    } else {
                        fragment.loadService.showSuccess();



                        // checkedStates maps follow_user_id to followed. An id seen for the first
                        // time defaults to true here; a known id reuses its stored state, so
                        // toggles survive a reload.
                        for (TrendsListEntity.TrendsInfo trendsInfo : trendsInfos) {
                            if (!fragment.checkedStates.containsKey(trendsInfo.getFollow_user_id())) {
                                trendsInfo.setAttention(true);
                                fragment.checkedStates.put(trendsInfo.getFollow_user_id(), true);
                            } else {
                                trendsInfo.setAttention( Boolean.TRUE.equals(fragment.checkedStates.get(trendsInfo.getFollow_user_id())));
                            }

                        }


                        // Page 0 replaces the list and later pages append to it.
                        if (fragment.page == 0) {
                            fragment.trendsAdapter.setList(trendsInfos);
                        } else {
                            fragment.trendsAdapter.addData(trendsInfos);
                        }
                    }
                }
                return;

            default:
                Integer it2 = (Integer) object;
                // 1 means follow succeeded and 2 means unfollow succeeded; any other value does
                // nothing.
                if (it2.intValue() == 1) {
                    ToastUtil.show("关注成功");
                    // Applies the new state to every loaded item, records it in checkedStates,
                    // then redraws the whole list.
                    for (TrendsListEntity.TrendsInfo it3 : fragment.trends) {
                        it3.setAttention(true);
                        fragment.checkedStates.put(it3.getFollow_user_id(), true);
                    }
                    fragment.trendsAdapter.notifyDataSetChanged();
                    return;
                } else if (it2.intValue() == 2) {
                    ToastUtil.show("取关成功");
                    for (TrendsListEntity.TrendsInfo it4 : fragment.trends) {
                        it4.setAttention(false);
                        fragment.checkedStates.put(it4.getFollow_user_id(), false);
                    }
                    fragment.trendsAdapter.notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
        }
    }
}
