/*
 * Binds each YmRecordList entry to an item_ym_point_record row that shows its description, time
 * and signed score, and supports load-more paging through LoadMoreModule.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.YmRecordListEntity;
import com.sousou.night.reader.R;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class YmPointRecordAdapter extends BaseQuickAdapter<YmRecordListEntity.YmRecordList,BaseViewHolder> implements LoadMoreModule {
    public YmPointRecordAdapter(@Nullable List<YmRecordListEntity.YmRecordList> data) {
        super(R.layout.item_ym_point_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, YmRecordListEntity.YmRecordList data) {
        holder.setText(R.id.tv_content,data.getDesc());
        holder.setText(R.id.tv_time,data.getAddtime());
        // Status 1 gets a + prefix and any other status gets -, so score 5 with status 2 shows -5.
        holder.setText(R.id.tv_score,(data.getStatus() == 1 ? "+" : "-")+data.getYm_score());
    }
}
