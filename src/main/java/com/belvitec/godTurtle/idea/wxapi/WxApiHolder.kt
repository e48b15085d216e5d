package com.belvitec.godTurtle.idea.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Keeps the WeChat API object WeChatInstallChecker creates.
 */
object WxApiHolder {
    private var wxApi: IWXAPI? = null

    fun setApi(api: IWXAPI?) {
        wxApi = api
    }

    fun getApi(): IWXAPI? = wxApi
}
