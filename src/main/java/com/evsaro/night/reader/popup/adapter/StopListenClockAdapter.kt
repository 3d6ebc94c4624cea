/*
 * Lists option labels next to a status icon. The row at selectedPosition shows the red selected
 * clock ring, and the others show the grey ring.
 */
package com.evsaro.night.reader.popup.adapter

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sousou.night.reader.R

/**
 * selectedPosition is a public var, so callers can move the highlight, and it takes effect when
 * rows bind again.
 */
class StopListenClockAdapter(data: MutableList<String?>, var selectedPosition: Int) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_stop_list_clock, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_name, item)
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.ic_ring_red_clock_select)
        } else {
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.ic_ring_gray_normal)
        }
    }
}
