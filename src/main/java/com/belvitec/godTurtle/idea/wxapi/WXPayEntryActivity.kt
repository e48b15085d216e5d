package com.belvitec.godTurtle.idea.wxapi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

class WXPayEntryActivity : Activity(), d.g.a.a.f.c_2 {

    private var wxApi: d.g.a.a.f.b?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = d.g.a.a.f.f_2.a(this, "")
        wxApi!!.a("")
        wxApi!!.a(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi!!.a(intent, this)
    }


    override fun a(resp: d.g.a.a.b.b) {
        if (resp.a() == 5) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("")
        }
        var tip: Int =0;
        when(resp.a) {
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

    override fun a(baseReq: d.g.a.a.b.a) {

    }
}
