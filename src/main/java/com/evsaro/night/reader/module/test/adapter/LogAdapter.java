/*
 * Binds each logged string to the tv_log text of an item_log row in a BaseQuickAdapter list.
 */
package com.evsaro.night.reader.module.test.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sousou.night.reader.R;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LogAdapter(@Nullable List<String> data) {
        super(R.layout.item_log, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_log, item);
        // Items starting with the prefix 响应参数 ("response parameters") get c_E02E24, and all others
        // get c_333333. Both branches set a color because recycled rows would otherwise keep the
        // previous item's color.
        if (item.startsWith("响应参数")) {
            helper.setTextColor(R.id.tv_log, ContextCompat.getColor(getContext(), R.color.c_E02E24));
        } else {
            helper.setTextColor(R.id.tv_log, ContextCompat.getColor(getContext(), R.color.c_333333));
        }
    }
}
