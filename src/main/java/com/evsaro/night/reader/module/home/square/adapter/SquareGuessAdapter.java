/*
 * Binds recommended-book entries into cards showing a cover, a name and a description taken from
 * the item's content field. Each bind overwrites all three views from the current item, so a
 * recycled card holds nothing from an earlier item and the adapter keeps no state of its own
 * beyond its list.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class SquareGuessAdapter extends BaseQuickAdapter<PlayListRecommendBookEntity.PlayListRecommendBook, BaseViewHolder> implements LoadMoreModule {

    public SquareGuessAdapter(@Nullable List<PlayListRecommendBookEntity.PlayListRecommendBook> data) {
        super(R.layout.item_square_guess_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PlayListRecommendBookEntity.PlayListRecommendBook item) {
        ImageLoader.loadImage(getContext(), item.getImage(), holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getName());
        // The description line reads getContent, not a separate summary field.
        holder.setText(R.id.tv_desc, item.getContent());
    }

}
