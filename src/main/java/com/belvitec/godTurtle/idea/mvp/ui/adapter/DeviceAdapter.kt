/*
 * Binds each ConnctsBean row to its name and tag texts, and sets the visibility of fastCtrlMode
 * from whether the row's mask begins with this device's Android ID.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity

class DeviceAdapter(resId: Int, list: MutableList<ConnectEntity.DataBean.ConnctsBean>) : BaseQuickAdapter<ConnectEntity.DataBean.ConnctsBean, BaseViewHolder>(resId, list) {
    override fun convert(holder: BaseViewHolder, bean: ConnectEntity.DataBean.ConnctsBean) {
        holder.setText(R.id.nameView, bean.name)
        holder.setText(R.id.tagView, bean.tag_name)
        val ip = DeviceUtils.getAndroidID()
        // This is a prefix match, not equality: with an Android ID of abc, a mask of abc9 also
        // passes true to setGone.
        if (bean.mask.startsWith(ip)) {
            holder.setGone(R.id.fastCtrlMode, true)
        } else {
            holder.setGone(R.id.fastCtrlMode, false)
        }
    }
}
