/*
 * Binds category names into rows of item_square_detail_category. The row at selectedPosition gets
 * red bold text on a rounded tinted background, and every other row gets grey normal-weight text
 * with no background. All three properties are set on every bind, so recycled rows never keep a
 * stale highlight.
 */
package com.evsaro.night.reader.module.home.square.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsaro.night.reader.entity.SquareCategoryEntity
import com.sousou.night.reader.R

class SquareDetailCategoryAdapter(list: MutableList<SquareCategoryEntity.SquareCategoryList>?) :
    BaseQuickAdapter<SquareCategoryEntity.SquareCategoryList, BaseViewHolder>(
        R.layout.item_square_detail_category,
        list
    ), LoadMoreModule {

    /**
     * Zero-based index of the highlighted category. It is checked against holder.adapterPosition
     * each time a row binds.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, entity: SquareCategoryEntity.SquareCategoryList) {
        holder.setText(R.id.category_tv, entity.cate_name)
        if (selectedPosition == holder.adapterPosition) {
            holder.setTextColor(R.id.category_tv, ContextCompat.getColor(context, R.color.c_E02E24))
            holder.setBackgroundResource(R.id.category_tv, R.drawable.shape_corner32_fddede)
            holder.getView<TextView>(R.id.category_tv).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.setTextColor(R.id.category_tv, ContextCompat.getColor(context, R.color.c_666666))
            // Resource id 0 removes the background, so an unselected row shows no pill shape.
            holder.setBackgroundResource(R.id.category_tv, 0)
            holder.getView<TextView>(R.id.category_tv).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
