/*
 * Binds latest-book rows that show only a rank number and the book name. The first three adapter
 * positions each get their own medal image behind the number, and every later row gets a plain
 * rounded background, so a recycled holder never keeps a medal from another position.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.sousou.night.reader.R;

import java.util.List;

public class LatestBookAdapter extends BaseQuickAdapter<BookLatestEntity.Book, BaseViewHolder> implements LoadMoreModule {

    public LatestBookAdapter(@Nullable List<BookLatestEntity.Book> data) {
        super(R.layout.item_latest_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookLatestEntity.Book item) {
        if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.tv_id, R.mipmap.ic_top_new_book1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.setBackgroundResource(R.id.tv_id, R.mipmap.ic_top_new_book2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.setBackgroundResource(R.id.tv_id, R.mipmap.ic_top_new_book3);
        } else {
            holder.setBackgroundResource(R.id.tv_id, R.drawable.shape_corner4_333333_a40);
        }
        // Adding 1 turns the 0-based adapter position into the shown rank, so position 0 reads 1
        // over the first medal.
        holder.setText(R.id.tv_id, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.tv_book_name, item.getName());
    }
}
