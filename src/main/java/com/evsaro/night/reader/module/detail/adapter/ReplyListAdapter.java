/*
 * Binds reply comments to rows of the comment detail reply list, showing each reply's user name,
 * text, date and avatar. It supports load-more through LoadMoreModule and registers no child click
 * views, so only whole-row clicks reach the host.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class ReplyListAdapter extends BaseQuickAdapter<BookCommentEntity.ReplyComment, BaseViewHolder> implements LoadMoreModule {

    public ReplyListAdapter(@Nullable List<BookCommentEntity.ReplyComment> data) {
        super(R.layout.item_comment_detail_reply, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommentEntity.ReplyComment replyComment) {
        helper.setText(R.id.tv_reply_user, replyComment.getUser_name());
        helper.setText(R.id.tv_reply_comment, replyComment.getText());
        helper.setText(R.id.tv_date, replyComment.getAddtime());
        // The avatar goes into iv_user_avatar, a different view id from the iv_avatar used by the
        // comment adapters, so the layout must define that id.
        ImageLoader.load(getContext(), replyComment.getUser_avatar(), (ImageView) helper.getView(R.id.iv_user_avatar));
    }
}
