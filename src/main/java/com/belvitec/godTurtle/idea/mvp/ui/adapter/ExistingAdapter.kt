/*
 * Shows each OnlineOrderBean as a device count with a fixed suffix appended, plus its time string.
 * A null holder skips both calls, while a null bean throws at the !!.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity

class ExistingAdapter(resId: Int, list: MutableList<ConnectEntity.DataBean.OnlineOrderBean>) : BaseQuickAdapter<ConnectEntity.DataBean.OnlineOrderBean, BaseViewHolder>(resId, list) {
    override fun convert(holder: BaseViewHolder?, bean: ConnectEntity.DataBean.OnlineOrderBean?) {
        holder?.setText(R.id.tvUseDeviceNum, bean!!.count + "个设备")
        holder?.setText(R.id.tvExpDate, bean!!.time)
    }
}
