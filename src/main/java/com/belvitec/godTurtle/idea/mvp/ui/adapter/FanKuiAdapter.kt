/*
 * Binds feedback list rows: the issue text, the time, a status label picked from status, and which
 * of the status label or the new-marker view is visible, chosen from is_new.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity

class FanKuiAdapter(resId: Int, list: MutableList<FeedBackListEntity.Datum>?) : BaseQuickAdapter<FeedBackListEntity.Datum, BaseViewHolder>(resId, list) {
    override fun convert(holder: BaseViewHolder, bean: FeedBackListEntity.Datum) {
        holder.setText(R.id.contentView, bean.issues)
        holder.setText(R.id.timeView, bean.time)
        // Only the first character of status is checked, to pick one of three texts. Any other
        // value clears the status text on this row.
        if (bean.status.orEmpty().startsWith("1")) {
            holder.setText(R.id.statusView, R.string.txt_fankui_status_1)
            holder.setTextColor(R.id.statusView, ContextCompat.getColor(mContext, R.color.srtC51))
        } else if (bean.status.orEmpty().startsWith("2")) {
            holder.setTextColor(R.id.statusView, ContextCompat.getColor(mContext, R.color.srtC51))
            holder.setText(R.id.statusView, R.string.txt_fankui_status_2)
        } else if (bean.status.orEmpty().startsWith("3")) {
            holder.setTextColor(R.id.statusView, ContextCompat.getColor(mContext, R.color.srtC51))
            holder.setText(R.id.statusView, R.string.txt_fankui_status_3)
        } else {
            holder.setText(R.id.statusView, "")
        }
        // statusView and isNewView always receive opposite setGone flags, and the pair flips
        // between is_new starting with 1 and any other value, including null or 0. A value of 10
        // counts as 1, because only the prefix is tested.
        if (bean.is_new.orEmpty().startsWith("1")) {
            holder.setGone(R.id.statusView, false)
            holder.setGone(R.id.isNewView, true)
        } else {
            holder.setGone(R.id.statusView, true)
            holder.setGone(R.id.isNewView, false)
        }
    }
}
