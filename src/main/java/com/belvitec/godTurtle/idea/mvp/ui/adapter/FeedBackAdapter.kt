/*
 * Shows each feedback entry as just its issues text; the caller's list, which may be null, goes
 * straight to the BaseQuickAdapter constructor along with the layout id.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity

class FeedBackAdapter(resId: Int, list: MutableList<FeedBackListEntity.Datum>?) : BaseQuickAdapter<FeedBackListEntity.Datum, BaseViewHolder>(resId, list) {
    override fun convert(holder: BaseViewHolder, bean: FeedBackListEntity.Datum) {
        holder.setText(R.id.problemsView, bean.issues)
    }
}
