/*
 * Fills each row of a simple icon list with the name and icon drawable of an ExpandBean.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.ExpandBean;
import com.sousou.night.reader.R;

import java.util.List;

/**
 * The BaseQuickAdapter type is raw, so convert receives Object and must cast. Every item must be
 * an ExpandBean.
 */
public class MineBottomAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MineBottomAdapter(@Nullable List<ExpandBean> data) {
        super(R.layout.item_mine_bottom_list, data);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ExpandBean expandBean = (ExpandBean) item;
        helper.setText(R.id.tv_name, expandBean.getName());
        // The icon is a resource id set as the view's background, not as its image.
        helper.setBackgroundResource(R.id.iv_icon, expandBean.getIcon());

    }

}
