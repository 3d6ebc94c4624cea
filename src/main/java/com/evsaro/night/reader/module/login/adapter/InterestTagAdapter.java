/*
 * Renders interest tags as rows from the item_interest_tag layout, with each row's look driven by
 * the tag's name, select flag and hex color; the adapter also mixes in load-more support so
 * callers can page in more tags.
 */
package com.evsaro.night.reader.module.login.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.night.reader.entity.InterestTagEntity;
import com.sousou.night.reader.R;

import java.util.List;

public class InterestTagAdapter extends BaseQuickAdapter<InterestTagEntity.InterestTag, BaseViewHolder> implements LoadMoreModule {

    public InterestTagAdapter(@Nullable List<InterestTagEntity.InterestTag> itemList) {
        super(R.layout.item_interest_tag, itemList);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, InterestTagEntity.InterestTag item) {
        InterestTagEntity.InterestTag entity = item;
        holder.setText(R.id.tv_tag, entity.getName());
        ShapeableImageView imgBg = holder.getView(R.id.iv_tag_bg);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgBg.getLayoutParams();
        // Selected tags get an 80dp background square with the cover and check mark shown, while
        // unselected ones get 90dp with both hidden. Both branches must set every view because
        // holders are recycled, and a reused row would otherwise keep a stale check mark.
        if (entity.isSelect()) {
            params.width = (int) getContext().getResources().getDimension(R.dimen.len_80dp);
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_80dp);
            holder.setVisible(R.id.iv_tag_cover_bg, true);
            holder.setVisible(R.id.iv_checked, true);
        } else {
            params.width = (int) getContext().getResources().getDimension(R.dimen.len_90dp);
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_90dp);
            holder.setGone(R.id.iv_tag_cover_bg, true);
            holder.setGone(R.id.iv_checked, true);
        }

        imgBg.setLayoutParams(params);
        // The stored color has no leading hash, so FF8800 becomes #FF8800. A null or malformed
        // value makes parseColor throw.
        imgBg.setBackgroundColor(Color.parseColor("#" + entity.getColor()));


    }
}
