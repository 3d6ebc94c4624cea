/*
 * Feeds three observed data streams into the book detail screen, and the kind fixed at
 * construction picks the branch: 0 takes a page of hot comments, 1 the recommended books, 2 the
 * book detail. The comment branch reads and adjusts the activity's page counter and drives the
 * adapter's load-more state, so page must already hold the requested page index when a result
 * arrives. The detail branch switches the loading view to error or success and fills the header
 * and toolbar from the entity.
 */
package app.playdetail;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.ActivityBookDetailBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.sousou.night.reader.R;

import loadcallback.ErrorCallback;
import image.ImageLoader;

import java.util.List;

public final class BookDetailObserver implements Observer {
    public final int kind;
    public final BookDetailActivity activity;

    public BookDetailObserver(BookDetailActivity bookDetailActivity, int i) {
        this.kind = i;
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch(this.kind) {
            case 0:
                List obj = (List) newValue;
                if (obj == null) {
                    // 请求结束，但是没有获取到数据
                    activity.hotCommentAdapter.getLoadMoreModule().loadMoreFail();
                    // Rolls back the failed page so the next load-more asks for it again; the
                    // pre-decrement runs before the clamp, so page 3 becomes 2 and page 0 goes to
                    // -1 then back to 0.
                    activity.page = Math.max(0, --activity.page);
                } else {
                    // A short page marks the end: with pageSize 10, 7 items call loadMoreEnd,
                    // while exactly 10 call loadMoreComplete and the next, empty page ends it.
                    if (obj.size() < activity.pageSize) {
                        // 加载完毕
                        activity.hotCommentAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        // 加载成功
                        activity.hotCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // The empty view shows only for an empty first page; an empty later page hides
                    // it and appends nothing.
                    if (activity.page == 0 && obj.size() == 0) {
                        activity.headerBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.headerBinding.emptyView.setVisibility(View.GONE);
                        // Page 0 replaces the list, so a refresh drops older pages; later pages
                        // append.
                        if (activity.page == 0) {
                            activity.hotCommentAdapter.setList(obj);
                        } else {
                            activity.hotCommentAdapter.addData(obj);
                        }
                    }
                }

                return;
            case 1:
                List books = (List) newValue;

                // A null result leaves the previous recommendations in place.
                if (books != null) {
                    activity.recommendBookAdapter.setList(books);
                    return;
                }

                return;
            case 2:
                BookDetailEntity.BookDetail bookDetail = (BookDetailEntity.BookDetail) newValue;

                // Null detail swaps the screen to the ErrorCallback layout.
                if (bookDetail == null) {
                    activity.loadService.showCallback(ErrorCallback.class);
                } else {
                    activity.loadService.showSuccess();
                    activity.bookDetail = bookDetail;
                    activity.headerBinding.bookName.setText(bookDetail.getName());
                    ((ActivityBookDetailBinding) activity.binding).tvToolbarTitle.setText(bookDetail.getName());
                    activity.headerBinding.authorName.setText(activity.getString(R.string.author_name, new Object[]{bookDetail.getUser_name()}));
                    activity.headerBinding.category.setText(bookDetail.getCate_name());
                    // Only status "1" counts as finished; any other value, null included, shows
                    // unfinished, since "1".equals(null) is false.
                    activity.headerBinding.status.setText(activity.getString("1".equals(bookDetail.getStatus()) ? R.string.book_status_finish : R.string.book_status_unfinished));
                    activity.headerBinding.latestChapter.setText(activity.getString(R.string.latest_chapter_name, new Object[]{bookDetail.getCount_Chapter() + ""}));
                    // Collection flag 0 shows add-to-favourites and 1 shows cancel, with the icon
                    // drawn above the text; any other value leaves the button as it was.
                    if (bookDetail.getIs_Collection() == 0) {
                        ((ActivityBookDetailBinding) activity.binding).tvFirst.setText(activity.getString(R.string.add_fav_book));
                        Drawable drawable1 = ContextCompat.getDrawable(activity, R.mipmap.ic_detail_subscribe);
                        ((ActivityBookDetailBinding) activity.binding).tvFirst.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                    } else if (bookDetail.getIs_Collection() == 1) {
                        ((ActivityBookDetailBinding) activity.binding).tvFirst.setText(activity.getString(R.string.cancel_fav_book));
                        Drawable drawable2 = ContextCompat.getDrawable(activity, R.mipmap.ic_detail_cancel_subscribe);
                        ((ActivityBookDetailBinding) activity.binding).tvFirst.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                    }

                    // The follow flag uses the same rule: 0 add, 1 cancel, anything else
                    // unchanged.
                    if (bookDetail.getUser_follow() == 0) {
                        activity.headerBinding.followTv.setText(activity.getString(R.string.add_fav_author));
                    } else if (bookDetail.getUser_follow() == 1) {
                        activity.headerBinding.followTv.setText(activity.getString(R.string.cancel_fav_author));
                    }

                    ImageLoader.loadImage(activity, bookDetail.getImage(), activity.headerBinding.cover);
                    activity.headerBinding.voteCount.setText(activity.getString(R.string.text_detail_month_ticket_count_unit, new Object[]{bookDetail.getVote_record()}));
                    activity.headerBinding.intro.setText(activity.getString(R.string.book_detail_unit, new Object[]{bookDetail.getContent()}));
                    // Only the exact string "0.0" counts as unrated; "0" or "0.00" would show as
                    // "0分".
                    if ("0.0".equals(bookDetail.getBranch())) {
                        activity.headerBinding.score.setText("暂无评分");
                    } else {
                        activity.headerBinding.score.setText(bookDetail.getBranch() + "分");
                    }

                    activity.headerBinding.commentCount.setText(bookDetail.getComment_count() + "评价");
                    activity.headerBinding.amount.setText(bookDetail.getAmount());
                    activity.headerBinding.mood.setText(bookDetail.getMood());
                    StringBuilder builder = new StringBuilder();

                    // Joins tag names, each followed by a space, so tags A and B give "A B "; the
                    // list must be non-null.
                    for (int i = 0; i < bookDetail.getInterest_id().size(); ++i) {
                        builder.append(((BookDetailEntity.InterestTag) bookDetail.getInterest_id().get(i)).getName() + " ");
                    }

                    // With no tags, the previous tags text stays.
                    if (builder.length() > 0) {
                        activity.headerBinding.tags.setText(builder.toString());
                    }
                }
                return;
            // Kinds other than 0, 1 and 2 are ignored.
            default:
                return;
        }
    }
}
