/*
 * Shows the list of invited friends, one row each with the friend's avatar, name and add time, and
 * supports loading more rows.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.InviteFriendRecordEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class InviteFriendRecordAdapter extends BaseQuickAdapter<InviteFriendRecordEntity.InviteFriendRecordList, BaseViewHolder> implements LoadMoreModule {

    public InviteFriendRecordAdapter(@Nullable List<InviteFriendRecordEntity.InviteFriendRecordList> list) {
        super(R.layout.item_invite_friend_record, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteFriendRecordEntity.InviteFriendRecordList item) {
        InviteFriendRecordEntity.InviteFriendRecordList inviteList = (InviteFriendRecordEntity.InviteFriendRecordList) item;
        // Each bind reloads the avatar and overwrites both texts, so a recycled row never keeps
        // another record's values.
        ImageLoader.loadImage(getContext(),
                inviteList.getUser_avatar(), helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nickname, inviteList.getUser_name());
        // The add time is shown exactly as it comes from the entity, with no formatting here.
        helper.setText(R.id.tv_time, inviteList.getAddtime());
    }
}
