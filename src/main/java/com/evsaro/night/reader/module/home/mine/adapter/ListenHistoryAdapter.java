/*
 * Shows browsing history as a mix of section headers, listening records and visit records, each
 * laid out by item type. Listening rows also show the formatted listening duration and either a
 * completed label or the read percent.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.TimeUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class ListenHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryMultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * A raw List is passed to the parent unchecked. Every element must still be a
     * HistoryMultiItemEntity, because convert binds with that type.
     */
    public ListenHistoryAdapter(@Nullable List data) {
        super(data);
        // Type 0 is a header, type 1 is a listening record and type 2 is a visit record. Each item
        // reports one of these types to pick its layout.
        addItemType(0, R.layout.item_listen_history_header);

        addItemType(1, R.layout.item_listen_history);

        addItemType(2, R.layout.item_visit_history);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HistoryMultiItemEntity item) {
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
                helper.setText(R.id.tv_duration, TimeUtils.formatDuration(item.getListenHistoryList().getVideo_time()));
                // Exactly 100 shows the completed label. Any other value, including one above 100,
                // shows the percent, so 75 fills text_local_listen_percent with "75".
                if(item.getListenHistoryList().getReadPercent()==100) {
                    helper.setText(R.id.tv_process,  getContext().getString(R.string.text_detail_listen_complete));
                }else {
                    helper.setText(R.id.tv_process, getContext().getString(R.string.text_local_listen_percent, String.valueOf(item.getListenHistoryList().getReadPercent())));
                }

                break;
            // visit history
            case 2:
                ImageLoader.loadImage(getContext(),
                        item.getVisitHistoryList().getImage(), helper.getView(R.id.iv_book_cover));
                helper.setText(R.id.book_name_tv, item.getVisitHistoryList().getName());
                helper.setText(R.id.book_desc_tv, item.getVisitHistoryList().getContent());
                // Visit rows have no progress or duration to fill.
                break;
        }
    }

}
