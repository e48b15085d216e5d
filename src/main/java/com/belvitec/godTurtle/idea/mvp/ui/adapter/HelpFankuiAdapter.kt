/*
 * Binds each HelpFankuiEntity list entry's title into the title view of the given item layout.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity

class HelpFankuiAdapter(layoutResId: Int, list: List<HelpFankuiEntity.DataBean.ListBean>?) : BaseQuickAdapter<HelpFankuiEntity.DataBean.ListBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder?, bean: HelpFankuiEntity.DataBean.ListBean?) {
        // Both holder and bean are asserted non-null, so a null entry throws.
        helper!!.setText(R.id.title, bean!!.title)
    }
}
