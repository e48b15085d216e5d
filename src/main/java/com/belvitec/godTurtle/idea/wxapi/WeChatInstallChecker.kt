/*
 * Reports whether WeChat is present. It first asks a newly created IWXAPI, then scans the
 * installed packages for com.tencent.mm, ignoring case. Each call also replaces the API stored in
 * WxApiHolder.
 */
package com.belvitec.godTurtle.idea.wxapi

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 判断微信是否安装
 */
object WeChatInstallChecker {

    /**
     * 判断微信是否安装
     */
    fun isWeChatInstalled(context: Context): Boolean {
        //检查微信SDK的状态
        WxApiHolder.setApi(WXAPIFactory.createWXAPI(context, "Your WeChat AppId"))
        var wxApi = WxApiHolder.getApi()
        if (wxApi!!.isWXAppInstalled()) {
            val wxApi = WxApiHolder.getApi()
            if(wxApi!!.isWXAppInstalled()) {
                return true
            }
        }
        //检查已安装的应用中是否有微信
        val packageManager = context.packageManager
        // Flags 0 asks only for basic package info, which is enough to read packageName.
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                if (pinfo[i].packageName.equals("com.tencent.mm", ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }
}
