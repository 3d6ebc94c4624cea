/*
 * Binds one row per book in the month-ticket ranking. The first three positions show the top1,
 * top2 and top3 medal images instead of the numeric rank, and later rows show the number. Each row
 * also gets its name, read count, description, comment count and ticket count through formatted
 * string resources, plus a cover image loaded from the entity's image value.
 */
package com.evsaro.night.reader.module.rank.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsaro.night.reader.entity.MonthTicketRankListEntity
import com.sousou.night.reader.R

import image.ImageLoader

class MonthTicketRankAdapter(
    list: MutableList<MonthTicketRankListEntity.MonthTicketRankList>?
) :
    BaseQuickAdapter<MonthTicketRankListEntity.MonthTicketRankList, BaseViewHolder>(
        R.layout.item_month_ticket_rank,
        list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, entity: MonthTicketRankListEntity.MonthTicketRankList) {
        // Both views have their visibility set in every branch, so a recycled holder moving
        // between the top three and the later rows shows the right one.
        if (holder.bindingAdapterPosition==0) {
            ImageLoader.loadImageRes(context,R.mipmap.ic_rank_top1, holder.getView(R.id.iv_rank))
            holder.setVisible(R.id.iv_rank,true)
            holder.setVisible(R.id.tv_id,false)
        } else if (holder.bindingAdapterPosition == 1) {
            ImageLoader.loadImageRes(context,R.mipmap.ic_rank_top2, holder.getView(R.id.iv_rank))
            holder.setVisible(R.id.iv_rank,true)
            holder.setVisible(R.id.tv_id,false)
        } else if (holder.bindingAdapterPosition == 2) {
            ImageLoader.loadImageRes(context,R.mipmap.ic_rank_top3, holder.getView(R.id.iv_rank))
            holder.setVisible(R.id.iv_rank,true)
            holder.setVisible(R.id.tv_id,false)
        } else {
            holder.setVisible(R.id.iv_rank,false)
            holder.setVisible(R.id.tv_id,true)
        }
        // The text is set even when tv_id is hidden. Position 3 shows "4".
        holder.setText(R.id.tv_id, (holder.bindingAdapterPosition + 1).toString())
        holder.setText(R.id.book_name_tv, entity.name)
        // Each count goes through a format string resource, so the units and wording come from the
        // resources rather than from the code.
        holder.setText(R.id.read_count_tv, context.getString(R.string.text_read_count, entity.amount))
        holder.setText(R.id.desc_tv, context.getString(R.string.book_detail_unit, entity.content))
        holder.setText(R.id.comment_count_tv, context.getString(R.string.text_comment_count, entity.comment))
        holder.setText(
            R.id.month_ticket_count_tv,
            context.getString(R.string.month_ticket_count_unit, entity.num)
        )
        ImageLoader.loadImage(context,entity.image, holder.getView<ImageView>(R.id.iv_cover))
    }

}
