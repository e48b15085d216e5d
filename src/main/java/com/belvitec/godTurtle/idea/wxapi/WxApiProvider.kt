package com.belvitec.godTurtle.idea.wxapi

object WxApiProvider {
    fun getInstance(api: d.g.a.a.f.b): WxApiManager {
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
