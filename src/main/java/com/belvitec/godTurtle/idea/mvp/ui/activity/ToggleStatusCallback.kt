/*
 * Dispatches the device connection-status response for ToggleShortcutActivity by its JSON code.
 * 200 continues with invokeUploadServerId, 10033 continues with invokeUploadPackageInfo, and any
 * other code shows the server's msg as a toast when present. Unparseable bodies and network
 * failures are ignored, and unsuccessful responses are only closed.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ToggleStatusCallback(private val outer: ToggleShortcutActivity.ConnectStatusCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // string() reads the whole body and closes it, so this path needs no explicit close.
            val value = response.body()!!.string()
            val item = GsonUtils.fromJson(value, DeviceConectStatusEntity::class.java) ?: return
            when {
                item.code == 200 -> {
                    ToggleShortcutActivity.invokeUploadServerId(outer.activity)
                }
                // -3 and -4 behave the same as the else branch: the toast appears only for a
                // non-null msg.
                item.code == -3 -> {
                    item.msg?.let { ToggleShortcutActivity.invokeShowToast(outer.activity, it) }
                }
                item.code == -4 -> {
                    item.msg?.let { ToggleShortcutActivity.invokeShowToast(outer.activity, it) }
                }
                item.code == 10033 -> {
                    ToggleShortcutActivity.invokeUploadPackageInfo(outer.activity)
                }
                else -> {
                    item.msg?.let { ToggleShortcutActivity.invokeShowToast(outer.activity, it) }
                }
            }
        } else {
            response.close()
        }
    }
}
