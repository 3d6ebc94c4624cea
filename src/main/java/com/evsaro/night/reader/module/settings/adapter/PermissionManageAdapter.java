/*
 * Binds a list of permission entries to rows of the item_permission_manage layout through
 * BaseQuickAdapter, which calls convert once per row with that row's entry.
 */
package com.evsaro.night.reader.module.settings.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.entity.PermissionManageBean;

import java.util.List;

public class PermissionManageAdapter extends BaseQuickAdapter<PermissionManageBean, BaseViewHolder> {

    public PermissionManageAdapter(@Nullable List<PermissionManageBean> data) {
        super(R.layout.item_permission_manage, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionManageBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getDesc());
        // The status label depends only on the entry's permission flag: granted entries show the
        // allowed text, and all others show the settings prompt.
        if (item.isHasPermission()) {
            helper.setText(R.id.tv_status, "已允许");
        } else {
            helper.setText(R.id.tv_status, "权限设置");
        }
    }
}
