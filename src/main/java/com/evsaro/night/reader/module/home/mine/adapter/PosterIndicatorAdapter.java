/*
 * Draws one indicator dot per invite poster, widening and recoloring the dot whose row matches
 * selectedPosition. Callers move the highlight with setSelectedPosition, which redraws every row.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.c5.c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.R;
import com.evsaro.night.reader.entity.InviteFriendEntity;

import java.util.List;

public class PosterIndicatorAdapter extends BaseQuickAdapter<InviteFriendEntity.InviteFriendPoster, BaseViewHolder> implements c {
    /**
     * Starts at 0, so the first dot is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public PosterIndicatorAdapter(@Nullable List<InviteFriendEntity.InviteFriendPoster> data) {
        super(R.layout.item_poster_indicator, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InviteFriendEntity.InviteFriendPoster item) {
        View dot = holder.getView(R.id.view_dot);
        // The width is edited on the existing params and reapplied below, because a recycled dot
        // keeps whatever width its last binding set.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dot.getLayoutParams();
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.view_dot, R.drawable.shape_corner3_c8161b);
            // getDimension returns pixels as a float, and the cast drops any fraction.
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.len_11dp);
        } else {
            holder.setBackgroundResource(R.id.view_dot, R.drawable.shape_corner4_f6f6f6);
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.len_5dp);
        }
        dot.setLayoutParams(layoutParams);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so the previously selected dot shrinks back and the new one
        // widens.
        notifyDataSetChanged();
    }
}
