/*
 * Renders the followed-authors feed. Each TrendsInfo row shows the poster's avatar, name and
 * update time, then the book's cover, title, latest chapter, category and label, a status tag and
 * a follow button. Three views are registered for child clicks, so taps on the avatar, the follow
 * button and the book block reach the adapter's child-click listener. The adapter keeps no follow
 * state of its own and reflects only item.isAttention().
 */
package com.evsaro.night.reader.module.home.trends.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.TrendsListEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class TrendsAdapter extends BaseQuickAdapter<TrendsListEntity.TrendsInfo, BaseViewHolder>
        implements LoadMoreModule {

    public TrendsAdapter(@Nullable List<TrendsListEntity.TrendsInfo> data) {
        super(R.layout.item_trends_child, data);
        addChildClickViewIds(R.id.iv_author);
        addChildClickViewIds(R.id.tv_attention);
        addChildClickViewIds(R.id.cl_book);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TrendsListEntity.TrendsInfo item) {
        ImageLoader.load(getContext(), item.getUser_avatar(), (ImageView) holder.getView(R.id.iv_author));
        holder.setText(R.id.tv_name, item.getUser_name());
        holder.setText(R.id.tv_describe,
                getContext().getString(R.string.text_trend_update, item.getTime()));
        ImageLoader.load(getContext(), item.getBook_image(), (ImageView) holder.getView(R.id.iv_book_cover));
        holder.setText(R.id.tv_book_name, item.getBook_name());
        // The byline reuses the poster's user name as the book's author.
        holder.setText(R.id.tv_book_describe,
                getContext().getString(R.string.author_name, item.getUser_name()));
        holder.setText(R.id.tv_book_latest,
                getContext().getString(R.string.text_trend_latest, item.getNew_chapter_name()));
        holder.setText(R.id.tv_cate_name, item.getCate_name());
        holder.setText(R.id.tv_label_name, item.getLabel_name());
        // Status "1" gets the update label on the 529bf1 background; any other value, including
        // null, gets the new-book label on the primary background.
        if ("1".equals(item.getStatus())) {
            holder.setText(R.id.tv_book_status,
                    getContext().getResources().getString(R.string.text_update));
            holder.setBackgroundResource(R.id.tv_book_status, R.drawable.shape_corner4_529bf1);
        } else {
            holder.setText(R.id.tv_book_status,
                    getContext().getResources().getString(R.string.text_new_book));
            holder.setBackgroundResource(R.id.tv_book_status, R.drawable.shape_corner4_primary);
        }
        // Both background and text come from isAttention(). After a follow toggle, the item must
        // change and the row must be rebound before the button updates.
        holder.setBackgroundResource(R.id.tv_attention,
                item.isAttention() ? R.drawable.shape_corner15_primary_btn : R.drawable.shape_corner15_529bf1);
        holder.setText(R.id.tv_attention, item.isAttention() ?
                getContext().getResources().getString(R.string.text_concerned_about) :
                getContext().getResources().getString(R.string.text_add_concerned_about));
    }
}
