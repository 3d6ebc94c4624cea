/*
 * Renders a history list in deletion mode, mixing section headers, listening records and visit
 * records by item type. Each record shows a ring icon that reflects its own selection flag. The
 * flag is read on every bind, so only a rebound row shows a changed selection.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class DeleteListenHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryMultiItemEntity, BaseViewHolder> implements LoadMoreModule {


    public DeleteListenHistoryAdapter(@Nullable List<HistoryMultiItemEntity> data) {
        super(data);
        // Type 0 is a header, type 1 is a listening record and type 2 is a visit record. Each
        // item's type picks one of these layouts.
        addItemType(0, R.layout.item_delete_listen_history_header);

        addItemType(1, R.layout.item_delete_listen_history);

        addItemType(2, R.layout.item_delete_visit_history);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HistoryMultiItemEntity o) {
        HistoryMultiItemEntity item = (HistoryMultiItemEntity) o;
        // The view type, not the entity's fields, picks the branch. A type-1 item is read through
        // its listen record and a type-2 item through its visit record. Types outside 0 to 2 leave
        // the row unbound.
        switch (helper.getItemViewType()) {
            // header
            case 0:
                helper.setText(R.id.header_tv, item.getHistoryHeader());
                break;
            // listen history
            case 1:
                ImageLoader.loadImage(getContext(),
                        item.getListenHistoryList().getImage(), helper.getView(R.id.iv_book_cover));
                helper.setText(R.id.book_name_tv, item.getListenHistoryList().getName());
                helper.setText(R.id.book_desc_tv, item.getListenHistoryList().getChapter_name());
                // The read percent is passed as text into text_local_listen_percent, so 40 becomes
                // "40".
                helper.setText(R.id.progress_tv, getContext().getString(R.string.text_local_listen_percent, String.valueOf(item.getListenHistoryList().getReadPercent())));
                // A red ring means selected and a black ring means not selected. Both branches set
                // the background because a recycled row would otherwise keep the previous one.
                if (item.getListenHistoryList().isSelect()) {
                    helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_ring_red_select);
                } else {
                    helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_ring_black_normal);
                }

                break;
            // visit history
            case 2:
                ImageLoader.loadImage(getContext(),
                        item.getVisitHistoryList().getImage(), helper.getView(R.id.iv_book_cover));
                helper.setText(R.id.book_name_tv, item.getVisitHistoryList().getName());
                helper.setText(R.id.book_desc_tv, item.getVisitHistoryList().getContent());

                if (item.getVisitHistoryList().isSelect()) {
                    helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_ring_red_select);
                } else {
                    helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_ring_black_normal);
                }

                break;
        }
    }

}
