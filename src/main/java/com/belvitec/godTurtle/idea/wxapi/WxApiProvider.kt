/*
 * Creates the shared WxApiManager once, with double-checked locking. Later calls ignore their api
 * argument.
 */
package com.belvitec.godTurtle.idea.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

object WxApiProvider {
    fun getInstance(api: IWXAPI): WxApiManager {
        if (WxApiManager.instance == null) {
            synchronized(WxApiManager::class.java) {
                if (WxApiManager.instance == null) {
                    WxApiManager.setInstance(WxApiManager(api))
                }
            }
        }
        return WxApiManager.instance!!
    }
}
