/*
 * Fills one row per OrderEntity.OrderItem with trade number, subject, time, amount and status
 * text, then picks look_btn visibility from status and a period icon from month. Taps on the copy
 * and cancel buttons go through BaseQuickAdapter's child click listener. tradeNumber sits on the
 * companion, so code outside a bind can get the number the row shows.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity

class OrderAdapter(layoutResId: Int, list: List<OrderEntity.OrderItem>?) : BaseQuickAdapter<OrderEntity.OrderItem, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder?, item: OrderEntity.OrderItem?) {
        helper!!.setText(R.id.order_id,tradeNumber(item!!))
        helper.setText(R.id.order_name,item.subject)
        helper.setText(R.id.create_time,item.time)
        helper.setText(R.id.order_price,item.totalAmount)
        helper.setText(R.id.status_text,item.status_text)
        // A status beginning with "0" shows look_btn; a null status counts as empty and hides it.
        if (item.status.orEmpty().startsWith("0")){
            helper.setGone(R.id.look_btn,true)
        }else{
            helper.setGone(R.id.look_btn,false)
        }
        // An empty month leaves image_icon as it was; a month other than 7, 30, 90 or 365 shows it
        // with no new background.
        if (!TextUtils.isEmpty(item.month)){
            helper.getView<ImageView>(R.id.image_icon).visibility =View.VISIBLE
            when(item.month){
                "7"->helper.setBackgroundRes(R.id.image_icon,R.drawable.ic_order_week)
                "365"->helper.setBackgroundRes(R.id.image_icon,R.drawable.ic_year_icon)
                "30"->helper.setBackgroundRes(R.id.image_icon,R.drawable.ic_order_month)
                "90"->helper.setBackgroundRes(R.id.image_icon,R.drawable.ic_order_quality)
            }
        }
        helper.addOnClickListener(R.id.copy_number_btn)
        helper.addOnClickListener(R.id.cancel)
    }

    companion object {
        /** The payment's trade number; an unpaid order has none yet, so its own order number. */
        fun tradeNumber(item: OrderEntity.OrderItem): String =
            if (item.tradeNo.isNullOrEmpty()) item.outTradeNo.orEmpty() else item.tradeNo!!
    }
}
