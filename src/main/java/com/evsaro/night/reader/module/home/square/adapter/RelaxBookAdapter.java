/*
 * Binds audio-list entries into rows that show just a name and a cover image, loaded through
 * ImageLoader with the adapter's context.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class RelaxBookAdapter extends BaseQuickAdapter<RelaxBookEntity.AudioList, BaseViewHolder> implements LoadMoreModule {

    public RelaxBookAdapter(@Nullable List<RelaxBookEntity.AudioList> data) {
        super(R.layout.item_relax_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RelaxBookEntity.AudioList item) {
        holder.setText(R.id.tv_book_name, item.getName());
        // The cover comes from getCover_image, unlike the book adapters beside it, which read
        // getImage.
        ImageLoader.loadImage(getContext(), item.getCover_image(), holder.getView(R.id.iv_cover));
    }
}
