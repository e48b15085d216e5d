/*
 * On confirm, closes the dialog, sets three shadowsocks DataStore preferences (global mode,
 * per-app proxying and bypass) to true, and hides two model options in the owning activity's
 * layout.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import com.belvitec.godTurtle.idea.R

internal class ModelConfirmListener(private val outer: SelectModelActivity.ModelCallback, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        com.github.shadowsocks.preference.DataStore.globalMode = true
        com.github.shadowsocks.preference.DataStore.proxyApps = true
        com.github.shadowsocks.preference.DataStore.bypass = true
        // The !! requires both views to exist in the activity's current layout; otherwise this
        // throws.
        val selectModel02 = outer.activity.findViewById<LinearLayout>(R.id.select_model_02)!!
        selectModel02.visibility = View.GONE
        val selectModel04 = outer.activity.findViewById<LinearLayout>(R.id.select_model_04)!!
        selectModel04.visibility = View.GONE
    }

}
