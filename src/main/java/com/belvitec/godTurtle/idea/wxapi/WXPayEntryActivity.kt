/*
 * Shows the outcome of a WeChat Pay request that is handed back to the app. onCreate and
 * onNewIntent pass the incoming intent to an IWXAPI, with this activity as the handler. onResp
 * posts WechatPaySuccessEvent only for a successful type 5 response. It then shows a toast for the
 * error code and finishes.
 */
package com.belvitec.godTurtle.idea.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.WechatPaySuccessEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "")
        wxApi!!.registerApp("")
        wxApi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi!!.handleIntent(intent, this)
    }


    override fun onResp(resp: BaseResp) {
        // A WeChat Pay answer (type 5) that succeeded closes the order screen.
        if (resp.type == 5 && resp.errCode == 0) {
            WechatPaySuccessEvent().post()
        }
        // Maps errCode to a message: 0 is success, -1 is failure, -2 is cancel, and any other
        // value is unknown. For example, errCode -2 shows the cancel text. The toast appears for
        // every response type, not only pay responses.
        var tip: Int =0;
        when(resp.errCode) {
            0 -> {
                tip = R.string.wxpay_result_success
            }
            -1 -> {
                tip = R.string.wxpay_result_fail
            }
            -2 -> {
                tip = R.string.wxpay_result_cancel
            }
            else -> {
                tip = R.string.wxpay_result_unknown
            }
        }
        Toast.makeText(this,this.getString(tip),Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onReq(baseReq: BaseReq) {

    }
}
