/*
 * Binds new-book cards with a cover image, a name and a status tag. The tag's background and
 * wording come from the item's status string: exactly "1" counts as finished, and any other value,
 * null included, is shown as unfinished.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class NewBookAdapter extends BaseQuickAdapter<SquareHomeEntity.SquareHomeDTO, BaseViewHolder> implements LoadMoreModule {

    public NewBookAdapter(@Nullable List<SquareHomeEntity.SquareHomeDTO> data) {
        super(R.layout.item_new_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SquareHomeEntity.SquareHomeDTO item) {
        ImageLoader.loadImage(getContext(), item.getImage(), holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_book_name, item.getName());
        TextView tvStatus = holder.getView(R.id.tv_book_status);
        // The literal comes first in equals, so a null status falls to the else branch instead of
        // throwing; both branches set the background and the text, so a recycled tag is fully
        // reset.
        if ("1".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.shape_solid_e02e24_radius_2);
            tvStatus.setText(getContext().getString(R.string.book_status_finish));
        } else  {
            tvStatus.setBackgroundResource(R.drawable.shape_corner2_000_a50);
            tvStatus.setText(getContext().getString(R.string.book_status_unfinished));
        }

    }
}
