/*
 * Binds each SignStatus into item_task_sign_list for the horizontal sign-in row on the task
 * center. Signed entries (isset 1) get the grey "已打卡" style with the signed star. Other entries
 * get the highlighted "未打卡" style either when listenTime is below time or when isset is exactly 0,
 * so an entry with another isset value and enough listening time gets no status text or colors set
 * here. Points and title are set for every entry. The constructor ties the adapter to the item
 * layout and to the list passed in by the activity.
 */
package com.evsaro.night.reader.module.task.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.SignStatusEntity;
import com.sousou.night.reader.R;

import java.util.List;

public class SignListAdapter extends BaseQuickAdapter<SignStatusEntity.SignStatus, BaseViewHolder> implements LoadMoreModule {

    public SignListAdapter(@Nullable List<SignStatusEntity.SignStatus> data) {
        super(R.layout.item_task_sign_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignStatusEntity.SignStatus item) {
        SignStatusEntity.SignStatus signStatus = (SignStatusEntity.SignStatus) item;
        // isset 1 marks an entry as signed, and it is checked before any time comparison.
        if (signStatus.getIsset() == 1) {
            helper.setText(R.id.sign_status_tv, "已打卡");
            helper.setTextColor(R.id.sign_status_tv, getContext().getColor(R.color.c_8D8D8D));
            helper.setTextColor(R.id.point_tv, getContext().getColor(R.color.c_8E8E8E));
            helper.setTextColor(R.id.time_tv, getContext().getColor(R.color.c_8E8E8E));
            helper.setBackgroundResource(R.id.ll_top, R.drawable.shape_solid_f0f0f0_radius_12);
            helper.setBackgroundResource(R.id.iv_point, R.mipmap.ic_star_circle_signed);
        } else {
            // For example, listenTime 300 and time 600 take this branch. Its styling matches the
            // branch below; the only difference is that the branch below also requires isset to be
            // exactly 0.
            if (signStatus.getListenTime() < signStatus.getTime()) {
                helper.setText(R.id.sign_status_tv, "未打卡");
                helper.setTextColor(R.id.sign_status_tv, getContext().getColor(R.color.c_F25F3A));
                helper.setTextColor(R.id.point_tv, getContext().getColor(R.color.c_B66701));
                helper.setTextColor(R.id.time_tv, getContext().getColor(R.color.c_B66701));
                helper.setBackgroundResource(R.id.iv_point, R.mipmap.ic_star_circle);
                helper.setBackgroundResource(R.id.ll_top, R.drawable.shape_solid_ffeddc_radius_12);
            } else {
                if (signStatus.getIsset() == 0) {
                    helper.setText(R.id.sign_status_tv, "未打卡");
                    helper.setTextColor(R.id.sign_status_tv, getContext().getColor(R.color.c_F25F3A));
                    helper.setTextColor(R.id.point_tv, getContext().getColor(R.color.c_B66701));
                    helper.setTextColor(R.id.time_tv, getContext().getColor(R.color.c_B66701));
                    helper.setBackgroundResource(R.id.iv_point, R.mipmap.ic_star_circle);
                    helper.setBackgroundResource(R.id.ll_top, R.drawable.shape_solid_ffeddc_radius_12);
                }
            }
        }
        // Points are shown with a plus sign, so an integral of 20 displays as "+20".
        helper.setText(R.id.point_tv, "+" + signStatus.getIntegral());
        helper.setText(R.id.time_tv, signStatus.getTitle());
    }
}
