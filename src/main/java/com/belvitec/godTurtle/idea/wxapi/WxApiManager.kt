/*
 * Wraps one IWXAPI to start a WeChat login, or to copy text and then bring WeChat to the front. A
 * single shared instance lives in the companion and is created through WxApiProvider. Both actions
 * stop with a snackbar when WeChat is not installed.
 */
package com.belvitec.godTurtle.idea.wxapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.utils.ArmsUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxApiManager(private val api: IWXAPI) {

    companion object {

        /**
         * Written only by setInstance. instance reads it and stays null until then.
         */
        private var i: WxApiManager? = null
        val  provider = WxApiProvider
        val instance: WxApiManager? get() = i

        fun setInstance(i: WxApiManager) {
            WxApiManager.i = i
        }
    }

    fun login() {
        if (!api.isWXAppInstalled()) {
            ArmsUtils.snackbarText("请先安装微信");
            return
        }
        // The SDK delivers the answer to this request to WXEntryActivity, which posts the auth
        // code.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "test_login"
        api.sendReq(req)
    }

    fun copyAndOpenWeChat(conext: Context,text: String) {
        if (!api.isWXAppInstalled()){
            ArmsUtils.snackbarText("请先安装微信");
            return;
        }
        val  cmb:ClipboardManager = conext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        val clip = ClipData.newPlainText("order_no", text);
        cmb.setPrimaryClip(clip);
        // Only the launch intent's component is reused. It goes on a new launcher-style intent
        // with NEW_TASK, because conext may not be an activity.
        val componentName = conext.getPackageManager()
            .getLaunchIntentForPackage("com.tencent.mm")
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = componentName!!.component
        conext.startActivity(intent);
        ToastUtils.showShort("复制公众号成功");
    }

}
