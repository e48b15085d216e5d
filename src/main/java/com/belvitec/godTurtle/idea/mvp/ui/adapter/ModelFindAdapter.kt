/*
 * Lists apps by icon, name and package name, with an add or remove button chosen by proxySwitch
 * and a tag shown only for appType 2.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppIconUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite

class ModelFindAdapter(layoutResId: Int, list: List<AppsLite>) :
    BaseQuickAdapter<AppsLite, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder?, lite: AppsLite?) {
        helper!!.setImageDrawable(
            R.id.iv_app_icon,
            AppIconUtils.getAppIcon(lite?.pkgName)
        )
        helper.setText(R.id.tv_app_name,lite!!.appName)
        helper.setBackgroundRes(R.id.is_add_btn, R.drawable.ic_add_circle)
        helper.setText(R.id.tv_app_pack_name, lite.pkgName)
        // proxySwitch "1" picks ic_del_circle and any other value ic_add_circle; this replaces the
        // background set just above.
        helper.setBackgroundRes(
            R.id.is_add_btn,
            if (lite.proxySwitch.equals("1")) R.drawable.ic_del_circle else R.drawable.ic_add_circle
        )
        // appType is a Long, hence the 2L comparison.
        helper.setGone(R.id.tv_app_tag, lite.appType == 2L)

    }
}
