/*
 * Binds rank-type titles into rows of item_square_category_rank. The row whose adapter position
 * equals selectedPosition gets the primary rounded background and white text, and every other row
 * gets the grey background and dark text.
 */
package com.evsaro.night.reader.module.home.square.adapter

import app.ReaderApplication

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsaro.night.reader.entity.SquareCategoryEntity
import com.sousou.night.reader.R

class CategoryRankAdapter(list: MutableList<SquareCategoryEntity.RankType>?) :
    BaseQuickAdapter<SquareCategoryEntity.RankType, BaseViewHolder>(
        R.layout.item_square_category_rank,
        list
    ),
    LoadMoreModule {

    /**
     * Starts at 0, so the first row is highlighted at first. It is read only while a row binds, so
     * a new value shows only on rows bound again after the change.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, entity: SquareCategoryEntity.RankType) {
        holder.setText(R.id.book_name_tv, entity.title)
        // Both branches set the background and the text color because a recycled holder keeps the
        // style of the row it showed last.
        if (selectedPosition == holder.adapterPosition) {
            holder.run {
                setBackgroundResource(R.id.book_name_tv, R.drawable.shape_corner4_primary)
                setTextColor(
                    R.id.book_name_tv,
                    ReaderApplication.instance.resources.getColor(R.color.white)
                )
            }
        } else {
            holder.run {
                setBackgroundResource(R.id.book_name_tv, R.drawable.shape_corner4_d9d9d9)
                setTextColor(
                    R.id.book_name_tv,
                    ReaderApplication.instance.resources.getColor(R.color.c_5B5858)
                )
            }
        }
    }

}
