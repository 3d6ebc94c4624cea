/*
 * Binds hot comments to rows of a load-more capable list, showing the comment text, avatar and
 * like count. The like count view is registered for child clicks so the host can react to taps on
 * it, and its icon reflects whether laud_type marks the comment as liked.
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
import com.evsaro.night.reader.entity.HotCommentListEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class BookDetailHotCommentAdapter extends BaseQuickAdapter<HotCommentListEntity.HotCommentList, BaseViewHolder> implements LoadMoreModule {

    public BookDetailHotCommentAdapter(@Nullable List<HotCommentListEntity.HotCommentList> data) {
        super(R.layout.item_book_detail_hot_comment, data);
        addChildClickViewIds(R.id.tv_comment_count);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotCommentListEntity.HotCommentList comment) {
        helper.setText(R.id.tv_content, comment.getText());
        helper.setText(R.id.tv_comment_count, String.valueOf(comment.getLaud()));
        ImageLoader.load(getContext(), comment.getUser_avatar(), (ImageView) helper.getView(R.id.iv_avatar));
        TextView bookInfoCommentCountTv = helper.getView(R.id.tv_comment_count);
        // A laud_type of 1 draws the selected icon to the left of the count and any other value
        // draws the plain one; setting it on every bind keeps recycled rows from showing a
        // previous item's state.
        bookInfoCommentCountTv.setCompoundDrawablesWithIntrinsicBounds(
                comment.getLaud_type() == 1 ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_book_detail_comment_like_select) : ContextCompat.getDrawable(getContext(), R.mipmap.ic_book_detail_comment_like),
                null, null, null);
    }
}
