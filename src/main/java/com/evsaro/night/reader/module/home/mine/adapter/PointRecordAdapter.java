/*
 * Binds each point record to an item_point_record row that shows its name, a signed amount and its
 * creation time, with load-more paging through LoadMoreModule.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.PointRecordEntity;
import com.sousou.night.reader.R;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class PointRecordAdapter extends BaseQuickAdapter<PointRecordEntity.PointRecord,BaseViewHolder> implements LoadMoreModule {

    public PointRecordAdapter(@Nullable List<PointRecordEntity.PointRecord> data) {
        super(R.layout.item_point_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PointRecordEntity.PointRecord data) {
        holder.setText(R.id.title_tv,data.getName());
        // Status 1 is shown as a gain and any other status as a deduction; for example, integral
        // 30 reads +30 with status 1 and -30 with status 0.
        if(data.getStatus() == 1){
            holder.setText(R.id.point_tv,"+"+data.getIntegral());
        }else{
            holder.setText(R.id.point_tv,"-"+data.getIntegral());
        }
        holder.setText(R.id.date_tv,data.getCreate_time());
    }
}
