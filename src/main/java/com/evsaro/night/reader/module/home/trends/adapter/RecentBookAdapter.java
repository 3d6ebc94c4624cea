/*
 * Uses the same row binding as the all-books list but with item_recent_publish_list. Each Lately
 * item supplies cover, save time, name, content, heat and follow count, while the author name
 * comes from the adapter itself.
 */
package com.evsaro.night.reader.module.home.trends.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class RecentBookAdapter extends BaseQuickAdapter<TrendsAuthorHomeEntity.Lately, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Kept on the adapter because Lately items carry no author; the constructor sets it and every
     * row formats it through author_name.
     */
    public String authorName;

    public RecentBookAdapter(@Nullable List<TrendsAuthorHomeEntity.Lately> data,
                             String authorName) {
        super(R.layout.item_recent_publish_list, data);
        this.authorName = authorName;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TrendsAuthorHomeEntity.Lately item) {
        ImageLoader.load(getContext(), item.getImage(),
                (ImageView) holder.getView(R.id.iv_cover));
        // The right-hand corner shows the item's save time; WorkAdapter puts the branch field in
        // the same slot.
        holder.setText(R.id.tv_right, item.getSave_time());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_author,
                getContext().getString(R.string.author_name, authorName));
        holder.setText(R.id.tv_content,
                getContext().getString(R.string.book_detail_unit, item.getContent()));
        holder.setText(R.id.tv_heat, item.getAmount());
        holder.setText(R.id.tv_msg, item.getFollow());
    }
}
