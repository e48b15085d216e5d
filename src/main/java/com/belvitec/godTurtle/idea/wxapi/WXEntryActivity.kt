/*
 * Receives the results the WeChat SDK sends back to the app. It turns a successful authorization
 * into a WeixinLoginEvent that carries the returned code. onCreate gets the IWXAPI from App and
 * passes it the launching intent, with this activity as the handler. onNewIntent and
 * onActivityResult pass later intents to the same handler, so wxApi must be set in onCreate before
 * either runs. Every path through onResp finishes the activity.
 */
package com.belvitec.godTurtle.idea.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.app.sync.WeixinLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity :AppCompatActivity(), IWXAPIEventHandler {

    init {
        SPUtils.getInstance()
    }
    private var wxApi: IWXAPI?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wxApi!!.handleIntent(data,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        wxApi= App.getInstance()!!.getWxApi(this)
        try {
            // When handleIntent returns false, the intent held nothing the SDK recognized, so the
            // blank full-screen activity closes at once. If it throws, the exception is only
            // printed.
            if (!wxApi!!.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi!!.handleIntent(intent,this)
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        when(baseResp.errCode){
            0 ->{
                when(baseResp.type){
                    1 -> {
                        // The cast assumes that a successful type 1 response is a SendAuth.Resp.
                        // Its code is the only value the login flow receives.
                        var infoResp: SendAuth.Resp = baseResp as SendAuth.Resp
                        WeixinLoginEvent(infoResp.code).post()
                        finish()
                    }
                    else -> finish()
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun onReq(baseReq: BaseReq) {

    }
}
