/*
 * Renames a device from a confirm dialog. A non-empty entered name is URL-encoded and sent through
 * the activity's presenter with the mask of the device at the given adapter position. Nothing is
 * sent when the presenter is null, and the dialog is closed in every case.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Dialog
import com.jess.arms.utils.UrlEncoderUtils
import com.belvitec.godTurtle.idea.app.dialog.DialogConfirmListener

internal class DeviceConnectDialogListener(private val outer: DeviceActivity, private val position: Int) : DialogConfirmListener{
    override fun onResult(dialog: Dialog, flag: Boolean, code: String) {
        if (code.isNotEmpty()) {
            val presenter = DeviceActivity.getPresenter(outer)
            presenter?.let {
                val name = UrlEncoderUtils.toURLEncoded(code)
                val adapter = DeviceActivity.getDeviceAdapter(outer)
                // Throws if the adapter is null or if position is outside its current data list.
                val lite = adapter!!.getData()[position]
                val mask = lite.mask
                it.updateDeviceName(name, mask)
            }
        } else {
            // An empty name is not sent.
            com.jess.arms.utils.ArmsUtils.snackbarText("请输入昵称")
        }
        dialog.dismiss()
    }

}
