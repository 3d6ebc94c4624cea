/*
 * Binds search hits into rows using the same entity as the ranked list: name, author name and
 * avatar, two counts and a cover. Unlike the ranked adapter, it shows no position number, rank
 * badge or type-dependent label, so it keeps no state beyond the list it is given.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class SearchResultAdapter extends BaseQuickAdapter<SquareHomeEntity.SquareHomeDTO, BaseViewHolder> implements LoadMoreModule {

    public SearchResultAdapter(@Nullable List<SquareHomeEntity.SquareHomeDTO> data) {
        super(R.layout.item_search_result_book_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SquareHomeEntity.SquareHomeDTO item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_author, item.getUser_name());
        // The heat and browse views get the item's mood and amount values exactly as returned,
        // with no formatting.
        holder.setText(R.id.tv_heat, item.getMood());
        holder.setText(R.id.tv_browse, item.getAmount());
        ImageLoader.loadImage(getContext(), item.getUser_avatar(), holder.getView(R.id.iv_author));
        ImageLoader.loadImage(getContext(), item.getImage(), holder.getView(R.id.iv_cover));

    }
}
