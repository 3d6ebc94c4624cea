/*
 * Lists feature entries with a name, description and icon. Entries of type 2 switch between a
 * static icon and a GIF view depending on the signed flag. setSigned updates the flag and redraws
 * position 1.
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

import pl.droidsonroids.gif.GifImageView;

public class MineExpandAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Read on every bind of a type-2 entry. Change it through setSigned so that the row is
     * redrawn.
     */
    public boolean signed;

    public MineExpandAdapter(@Nullable List<ExpandBean> data) {
        super(R.layout.item_mine_expend_fun, data);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ExpandBean expandBean = (ExpandBean) item;
        helper.setText(R.id.tv_name, expandBean.getName());

        helper.setText(R.id.tv_desc, expandBean.getDesc());

        helper.setBackgroundResource(R.id.iv_icon, expandBean.getIcon());

        // Each branch sets the visibility of both views, since a recycled row may still show the
        // other one.
        if (expandBean.getType() == 2) {
            if (signed) {
                helper.setVisible(R.id.iv_icon, false);
                helper.setVisible(R.id.gif_icon, true);
                GifImageView gifImageView = (GifImageView) helper.getView(R.id.gif_icon);
                gifImageView.setBackgroundResource(R.drawable.un_sign_image);

            } else {
                helper.setVisible(R.id.iv_icon, true);
                helper.setVisible(R.id.gif_icon, false);
                helper.setBackgroundResource(R.id.iv_icon, expandBean.getIcon());
            }
        } else {
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.gif_icon, false);
            helper.setBackgroundResource(R.id.iv_icon, expandBean.getIcon());
        }
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
        // Only position 1 is redrawn. A type-2 entry anywhere else shows the new state only after
        // its row is rebound.
        notifyItemChanged(1);
    }

}
