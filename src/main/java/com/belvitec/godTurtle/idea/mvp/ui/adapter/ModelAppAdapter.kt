/*
 * Lists apps by icon, looked up by package name through AppIconUtils, and by name. String flags on
 * AppsLite drive visibility: isDelected "1" shows tag_cb and proxySwitch "1" shows set_select_cb,
 * since BaseViewHolder.setGone shows a view when passed true.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppIconUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite

class ModelAppAdapter(layoutResId: Int, list: List<AppsLite>) :
    BaseQuickAdapter<AppsLite, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder?, lite: AppsLite?) {
        helper!!.setImageDrawable(
            R.id.app_icon,
            AppIconUtils.getAppIcon(lite?.pkgName)
        )
        helper.setText(R.id.app_name, lite!!.appName)
        // Taps on tag_cb reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tag_cb)
        if (lite.isDelected=="1"){
            helper.setGone(R.id.tag_cb,true)
        }else{
            helper.setGone(R.id.tag_cb,false)
        }
        if (lite.proxySwitch =="1"){
            helper.setGone(R.id.set_select_cb,true)
        }else{
            helper.setGone(R.id.set_select_cb,false)
        }
    }
}
