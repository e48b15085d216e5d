package com.belvitec.godTurtle.idea.wxapi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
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
        if (resp.type == 5) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("")
        }
        var tip: Int =0;
        when(resp.errCode) {
            0 -> {
                tip = 2131886441
            }
            -1 -> {
                tip = 2131886440
            }
            -2 -> {
                tip = 2131886439
            }
            else -> {
                tip = 2131886442
            }
        }
        Toast.makeText(this,this.getString(tip),Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onReq(baseReq: BaseReq) {

    }
}
