/*
 * Shows one app icon per AppsLite row: BaseQuickAdapter inflates the given layout id for each item
 * and calls convert, which only sets iv_icon from AppIconUtils using the row's package name.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppIconUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite

class AnimalsAdapter(resId: Int, list: MutableList<AppsLite>) : BaseQuickAdapter<AppsLite, BaseViewHolder>(resId, list) {

    override fun convert(baseViewHolder: BaseViewHolder?, salesListEntity: AppsLite?) {
        baseViewHolder!!.setImageDrawable(R.id.iv_icon, AppIconUtils.getAppIcon(salesListEntity?.pkgName))
    }


}
