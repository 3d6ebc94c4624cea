/*
 * Binds category tabs that each show a name and an icon, choosing the checked icon for the row
 * whose adapter position equals selectedPosition and the plain icon for every other row. The
 * selection is a public field set at construction, and a change takes effect only for rows bound
 * afterwards, so both the old and the new row need rebinding.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class SquareHomeCategoryAdapter extends BaseQuickAdapter<SquareCategoryEntity.SquareCategoryList, BaseViewHolder> implements LoadMoreModule {

    public int selectedPosition = 0;

    public SquareHomeCategoryAdapter(@Nullable List<SquareCategoryEntity.SquareCategoryList> data, int selectedPosition) {
        super(R.layout.item_square_home_category, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SquareCategoryEntity.SquareCategoryList item) {
        holder.setText(R.id.category_tv, item.getCate_name());
        // The comparison is against the 0-based adapter position, so 0 highlights the first
        // category and a value outside the list highlights none.
        if (selectedPosition == holder.getAdapterPosition()) {
            ImageLoader.loadImage(getContext(), item.getChecked_image(), holder.getView(R.id.iv_recommend));
        } else {
            ImageLoader.loadImage(getContext(), item.getCate_image(), holder.getView(R.id.iv_recommend));
        }
    }
}
