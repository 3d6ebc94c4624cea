/*
 * Binds each month-ticket vote record to an item_my_vote_record row, filling the book name, the
 * formatted author and total-ticket strings, and the cover image. Implementing LoadMoreModule lets
 * the hosting list get a load-more module from this adapter for paging.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.VoteMonthTicketRecordEntity;
import com.sousou.night.reader.R;

import image.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * description: 我的月票投票数据
 */
public class MyVoteRecordRecordAdapter extends BaseQuickAdapter<VoteMonthTicketRecordEntity.VoteMonthTicketRecord,BaseViewHolder> implements LoadMoreModule {

    public MyVoteRecordRecordAdapter(@Nullable List<VoteMonthTicketRecordEntity.VoteMonthTicketRecord> data) {
        super(R.layout.item_my_vote_record, data);
        // Registers tv_vote_again as a child-click view, so taps on it go to the adapter's child
        // click listener instead of only the row click.
        addChildClickViewIds(R.id.tv_vote_again);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VoteMonthTicketRecordEntity.VoteMonthTicketRecord data) {
        holder.setText(R.id.tv_book_name,data.getName());
        holder.setText(R.id.tv_author_name,getContext().getString(R.string.author_name,data.getUser_name()));
        holder.setText(R.id.tv_total_cost,getContext().getString(R.string.text_mine_total_cost_month_ticket,data.getSum_book_vote()));
        ImageLoader.loadImage(getContext(), data.getImage(),  holder.getView(R.id.iv_book_cover));
    }
}
