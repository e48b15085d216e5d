package com.belvitec.godTurtle.idea.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.x
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.app.sync.WeixinLoginEvent

class WXEntryActivity :AppCompatActivity(), d.g.a.a.f.c_2 {

    init {
        x.b()
    }
    private var wxApi: d.g.a.a.f.b?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wxApi!!.a(data,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        wxApi= App.getInstance()!!.getWxApi(this)
        try {
            if (!wxApi!!.a(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi!!.a(intent,this)
        finish()
    }

    override fun a(baseResp: d.g.a.a.b.b) {
        when(baseResp.a){
            0 ->{
                when(baseResp.a()){
                    1 -> {
                        var infoResp: d.g.a.a.d.d_2 = baseResp as d.g.a.a.d.d_2
                        WeixinLoginEvent(infoResp.b).post()
                        finish()
                    }
                }
            }
            -4, -2 -> {
                finish()
            }
        }
    }

    override fun a(baseReq: d.g.a.a.b.a) {

    }
}
