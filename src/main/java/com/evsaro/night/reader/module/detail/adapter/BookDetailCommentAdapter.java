/*
 * Binds book comments to rows of a load-more capable list, showing text, nickname, date, avatar, a
 * read-only star rating, the like count and a preview of the first reply. The like count view is
 * registered for child clicks, so the host receives taps on it through the adapter's child click
 * listener rather than the row click.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.evsaro.night.reader.widget.rating.RatingBar;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class BookDetailCommentAdapter extends BaseQuickAdapter<BookCommentEntity.BookComment, BaseViewHolder> implements LoadMoreModule {

    public BookDetailCommentAdapter(@Nullable List<BookCommentEntity.BookComment> data) {
        super(R.layout.item_book_detail_comment, data);
        addChildClickViewIds(R.id.tv_comment_count);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommentEntity.BookComment comment) {
        helper.setText(R.id.tv_content, comment.getText());
        helper.setText(R.id.tv_nickname, comment.getUser_name());
        helper.setText(R.id.tv_date, comment.getAddtime());
        ImageLoader.load(getContext(), comment.getUser_avatar(), (ImageView) helper.getView(R.id.iv_avatar));
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        // Made non-clickable so the bar only displays the score and cannot be changed by a tap.
        ratingBar.setClickable(false);
        // The star value is halved before display, so a star_num of 7 shows 3.5 stars.
        ratingBar.setStar(comment.getStar_num() / 2.0F);
        // With no replies the whole reply block is hidden; getSon() must not return null here, or
        // size() throws.
        if ( comment.getSon().size()==0){
            helper.setGone(R.id.cl_reply, true);
        }else {
            helper.setVisible(R.id.cl_reply, true);
            // Only the first reply is previewed, whatever the number of replies.
            ImageLoader.load(getContext(), comment.getSon().get(0).getUser_avatar(), (ImageView) helper.getView(R.id.iv_reply_avatar));
            helper.setText(R.id.tv_reply_user, comment.getSon().get(0).getUser_name());
            helper.setText(R.id.tv_reply_date, comment.getSon().get(0).getAddtime());
            helper.setText(R.id.tv_reply_comment, comment.getSon().get(0).getText());
            // The reply count appears only with two or more replies; with 3 replies it reads
            // 共3条回复>, and with exactly one it is hidden.
            if (comment.getSon().size()>1){
                helper.setText(R.id.tv_reply_count, new StringBuilder("共")
                        .append(comment.getSon().size())
                        .append("条回复>")
                        .toString());

                helper.setVisible(R.id.tv_reply_count, true);
            }else {
                helper.setGone(R.id.tv_reply_count, true);
            }
        }

        helper.setText(R.id.tv_comment_count, String.valueOf(comment.getLaud()));
        TextView bookInfoCommentCountTv = helper.getView(R.id.tv_comment_count);
        // A laud_type of 1 picks the selected like icon and any other value the plain one, placed
        // left of the count; both branches set it, so a recycled row never keeps the previous
        // comment's icon.
        bookInfoCommentCountTv.setCompoundDrawablesWithIntrinsicBounds(
                comment.getLaud_type() == 1 ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_book_detail_comment_like_select) : ContextCompat.getDrawable(getContext(), R.mipmap.ic_book_detail_comment_like),
                null, null, null);
    }
}
