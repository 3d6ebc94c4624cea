/*
 * Binds the same rank-type titles as CategoryRankAdapter, using the item_square_category_rank2
 * layout. The row at selectedPosition gets the primary background and white text, and every other
 * row gets the grey background and dark text.
 */
package com.evsaro.night.reader.module.home.square.adapter

import app.ReaderApplication

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsaro.night.reader.entity.SquareCategoryEntity
import com.sousou.night.reader.R

class CategoryRankAdapter2(list: MutableList<SquareCategoryEntity.RankType>?) :
    BaseQuickAdapter<SquareCategoryEntity.RankType, BaseViewHolder>(
        R.layout.item_square_category_rank2,
        list
    ),
    LoadMoreModule {

    /**
     * Defaults to 0, so the first row starts selected. Changing it restyles a row only when that
     * row is bound again.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, entity: SquareCategoryEntity.RankType) {
        holder.setText(R.id.book_name_tv, entity.title)
        // Each branch restyles fully, so a reused holder drops any highlight left from an earlier
        // row.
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
