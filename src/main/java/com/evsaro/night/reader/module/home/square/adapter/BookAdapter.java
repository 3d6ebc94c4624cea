/*
 * Binds book entries into ranked list rows showing a 1-based position, title, author name and
 * avatar, two counts, a cover, and an extra label whose content depends on the type string. The
 * position comes from the holder at bind time, so it reflects the row's place in the adapter and
 * not any field of the item. Both showRank and type are public and read on every bind, so changing
 * them affects only rows bound afterwards.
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

public class BookAdapter extends BaseQuickAdapter<SquareHomeEntity.SquareHomeDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Selects the extra-label format: "1" shows a score, "2" and "3" show the raw ask value, "4"
     * hides the label, and "5" shows a subscriber count; any other value skips the label.
     */
    public String type;
    public boolean showRank = true;

    public BookAdapter(@Nullable List<SquareHomeEntity.SquareHomeDTO> data, String type) {
        super(R.layout.item_book_list, data);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SquareHomeEntity.SquareHomeDTO item) {
        // getAdapterPosition is 0-based, so adapter position 2 shows 3 and still gets the badge
        // below.
        int position = holder.getAdapterPosition() + 1;
        holder.setText(R.id.tv_id, String.valueOf(position));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_author, item.getUser_name());
        holder.setText(R.id.tv_heat, item.getMood());
        holder.setText(R.id.tv_browse, item.getAmount());
        ImageLoader.loadImage(getContext(), item.getUser_avatar(), holder.getView(R.id.iv_author));
        ImageLoader.loadImage(getContext(), item.getImage(), holder.getView(R.id.iv_cover));
        // The first three places get the rank badge
        if (showRank && (position == 1 || position == 2 || position == 3)) {
            holder.setBackgroundResource(R.id.tv_id, R.mipmap.ic_rank_list);
        } else {
            // Resource 0 clears the badge, because a recycled holder may carry it over from a
            // top-three row.
            holder.setBackgroundResource(R.id.tv_id, 0);
        }
        if ("1".equals(type)) {
            holder.setVisible(R.id.tv_extra, true);
            // Only the exact string "0.0" counts as unrated and gets the fixed placeholder; a
            // value such as "8.5" becomes "8.5分".
            if ("0.0".equals(item.getAsk())) {
                holder.setText(R.id.tv_extra, "暂无评分");
            } else {
                holder.setText(R.id.tv_extra, item.getAsk() + "分");
            }
        } else if ("2".equals(type)) {
            holder.setVisible(R.id.tv_extra, true);
            holder.setText(R.id.tv_extra, item.getAsk());
        } else if ("3".equals(type)) {
            holder.setVisible(R.id.tv_extra, true);
            holder.setText(R.id.tv_extra, item.getAsk());
        } else if ("4".equals(type)) {
            holder.setGone(R.id.tv_extra, true);
        } else if ("5".equals(type)) {
            holder.setVisible(R.id.tv_extra, true);
            holder.setText(R.id.tv_extra, item.getAsk() + "人订阅");
        }


    }
}
