/*
 * Handles the proxy-config response for ToggleShortcutActivity: a successful reply whose JSON
 * parses to a ProxyItem with code 200 goes to invokeApplyProxyConfig. Other codes, parse failures
 * and network failures are dropped silently.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ToggleProxyCallback(private val outer: ToggleShortcutActivity.ProxyConfigCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val value = response.body()!!.string()
            val item = GsonUtils.fromJson(value, ProxyItem::class.java)
            if (item != null && item.code == 200) {
                ToggleShortcutActivity.invokeApplyProxyConfig(outer.activity, item)
            }
        } else {
            // Unsuccessful responses are closed here because their body is never read.
            response.close()
        }
    }

}
