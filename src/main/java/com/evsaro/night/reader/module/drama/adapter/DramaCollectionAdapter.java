/*
 * Binds each DJXDrama of a paged list to a collection row: its title, a watch-progress line and a
 * cover image loaded through ImageLoader. Implementing LoadMoreModule lets BaseQuickAdapter attach
 * its load-more footer to this list.
 */
package com.evsaro.night.reader.module.drama.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class DramaCollectionAdapter extends BaseQuickAdapter<DJXDrama, BaseViewHolder> implements LoadMoreModule {

    public DramaCollectionAdapter(@Nullable List<DJXDrama> data) {
        super(R.layout.item_drama_collection, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DJXDrama item) {
        holder.setText(R.id.tv_name, item.title);
        // The progress line is built from item.index and item.total. For index 3 and total 20, the
        // numbers 3 and 20 appear inside the fixed text.
        holder.setText(R.id.tv_author, "观看至" + item.index + "集" + "  共" + item.total + "集");
        ImageLoader.load(getContext(), item.coverImage, (ImageView) holder.getView(R.id.iv_cover));
    }
}
