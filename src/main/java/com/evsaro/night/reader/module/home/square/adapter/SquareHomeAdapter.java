/*
 * Inflates one fixed square-home row for each string in its list; convert binds nothing, so the
 * strings only set how many rows appear, and every row looks exactly like the layout.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sousou.night.reader.R;

import java.util.List;

public class SquareHomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public SquareHomeAdapter(@Nullable List<String> data) {
        super(R.layout.item_square_home, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
