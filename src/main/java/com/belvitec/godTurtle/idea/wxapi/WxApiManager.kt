package com.belvitec.godTurtle.idea.wxapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils

class WxApiManager(private val api: d.g.a.a.f.b) {

    companion object {

        private var i: WxApiManager? = null
        val  provider = WxApiProvider
        val instance: WxApiManager? get() = i

        fun setInstance(i: WxApiManager) {
            WxApiManager.i = i
        }
    }

    fun login() {
        if (!api.a()) {
            com.jess.arms.c.a.a("");
            return
        }
        val req = d.g.a.a.d.c_2()
        req.c = "snsapi_userinfo"
        req.d_3 = "test_login"
        api.a(req)
    }

    fun copyAndOpenWeChat(conext: Context,text: String) {
        if (!api.a()){
            com.jess.arms.c.a.a("");
            return;
        }
        val  cmb:ClipboardManager = conext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        val clip = ClipData.newPlainText("order_no", text);
        cmb.setPrimaryClip(clip);
        val componentName = conext.getPackageManager()
            .getLaunchIntentForPackage("com.tencent.mm")
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = componentName!!.component
        conext.startActivity(intent);
        ToastUtils.b("复制公众号成功");
    }

}
