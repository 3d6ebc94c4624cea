/*
 * Handles child-view clicks in RecommendFragment lists; mode 0 serves the trends list and any
 * other mode serves the author list. In mode 0 the tapped view's id decides the action: the avatar
 * opens the author page, the attention button asks the view model to follow or unfollow based on
 * the item's current state, and the book card opens book detail. In other modes, tapping an author
 * resets paging and requests that author's first page of trends.
 */
package app.trends;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evsaro.night.reader.module.home.trends.RecommendFragment;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;
import com.sousou.night.reader.R;

public final class RecommendItemClickListener implements OnItemChildClickListener {

    public final RecommendFragment fragment;

    public final int mode;

    public RecommendItemClickListener(RecommendFragment recommendFragment,int mode) {
        this.mode=mode;
        this.fragment=recommendFragment;
    }



    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode){
            case 0:
                if (view.getId() == R.id.iv_author) {
                    // The size check ignores positions past the current trends list.
                    if (fragment.trends.size()> i) {
                        ARouter.getInstance().build("/trends/author").withString("authorId", fragment.trends.get(i).getFollow_user_id()).navigation();
                    }

                } else if (view.getId() == R.id.tv_attention) {
                    if (fragment.trends.size()> i) {
                        // Only the request is sent here; the observer updates state once the
                        // Integer result arrives.
                        if (fragment.trends.get(i).isAttention()) {
                            fragment.viewModel.unfollowAuthor(fragment.trends.get(i).getFollow_user_id());
                        } else {
                            fragment.viewModel.followAuthor(fragment.trends.get(i).getFollow_user_id());
                        }
                    }

                } else if (view.getId() == R.id.cl_book) {
                    if (fragment.trends.size()> i) {
                        ARouter.getInstance().build("/book/detail").withString("bookId", fragment.trends.get(i).getBook_id()).navigation();
                    }
                }
                return;
            default:
                // 点击左侧作者，加载对应作者的动态
                if (fragment.authors.size() > i) {
                    // Resets to page 0 and empties the list so the observer's page-0 path replaces
                    // it; the notify clears old posts right away.
                    fragment.page = 0;
                    fragment.trends.clear();
                    fragment.trendsAdapter.notifyDataSetChanged();
                    // A badge count that is neither empty nor "0" is zeroed, and only that row is
                    // redrawn.
                    if (!"0".equals(fragment.authors.get(i).getNum()) && !TextUtils.isEmpty(fragment.authors.get(i).getNum())){
                        fragment.authors.get(i).setNum("0");
                        fragment.authorsAdapter.notifyItemChanged(i);
                    }

                    // Saving query keeps this author selected when the author list reloads.
                    fragment.query= fragment.authors.get(i).getId();
                    ((TrendsViewModel) fragment.viewModel).loadTrends(fragment.query, fragment.page, 20);
                }
                return;

        }

    }


}
