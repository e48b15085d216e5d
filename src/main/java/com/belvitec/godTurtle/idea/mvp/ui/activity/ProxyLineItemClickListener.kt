/*
 * Sends the tapped position out as a SelectLineEvent, which ProxyLineActivity.onSelectLine uses as
 * an index into its node list, then calls DialogUtils.dismissTip with 5000.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvitec.godTurtle.idea.app.sync.SelectLineEvent
import com.belvitec.godTurtle.idea.app.utils.DialogUtils

object ProxyLineItemClickListener: BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        SelectLineEvent(position).post()
        DialogUtils.dismissTip(5000)
    }

}
