/*
 * Fills month cards with a year label and a month label, adding the 年 and 月 suffixes. The card at
 * selectedPosition gets the primary rounded background with white text, and every other card gets
 * the plain rounded background with black text.
 */
package com.evsaro.night.reader.module.rank.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsaro.night.reader.entity.RankMonthListEntity
import com.sousou.night.reader.R

class HistoryMonthAdapter(list: MutableList<RankMonthListEntity.RankMonthList>?) :
    BaseQuickAdapter<RankMonthListEntity.RankMonthList, BaseViewHolder>(
        R.layout.item_rank_month_list,
        list
    ), LoadMoreModule {

    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, entity: RankMonthListEntity.RankMonthList) {
        // The suffix is appended to the raw value, so month 5 shows as "5月" with no zero padding.
        holder.setText(R.id.tv_year, "${entity.year}年")
        holder.setText(R.id.tv_month, "${entity.month}月")
        // Compares against bindingAdapterPosition, which is this adapter's own index for the row.
        if (holder.bindingAdapterPosition == selectedPosition) {
            holder.setBackgroundResource(R.id.cl_outer, R.drawable.shape_corner10_primary_btn)
            holder.setTextColor(R.id.tv_year, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tv_month, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.cl_outer, R.drawable.shape_corner10_fff)
            holder.setTextColor(R.id.tv_year, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.tv_month, ContextCompat.getColor(context, R.color.black))
        }
    }

}
