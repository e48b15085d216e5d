/*
 * Shows one row per tested server: a status colour, "#" plus its id, the IP and the delay in
 * milliseconds; a null entity binds nothing.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.NetEntity

class NetTestAdapter(layoutResId: Int, list: List<NetEntity>) :
    BaseQuickAdapter<NetEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder?, entity: NetEntity?) {
        entity?.let {
            // Status 1 paints green and 2 orange; other statuses set no colour, so a reused row
            // keeps its earlier one.
            when (it.status) {
                1 -> {
                    helper!!.setBackgroundColor(R.id.rv_colorRiv, ContextCompat.getColor(mContext, R.color.green))
                }
                2 -> {
                    helper!!.setBackgroundColor(R.id.rv_colorRiv, ContextCompat.getColor(mContext, R.color.orange))
                }
            }

            helper!!.setText(R.id.item_code, "#${entity.id}")
            helper.setText(R.id.item_ip, entity.ip)
            // For example, a value of 85 shows "85ms".
            helper.setText(R.id.rv_delay, "${entity.value}ms")
        }

    }
}
