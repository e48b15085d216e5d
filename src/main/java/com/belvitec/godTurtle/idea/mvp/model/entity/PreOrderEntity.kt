package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.w.a
import com.google.gson.w.c_2

class PreOrderEntity {
    @a
    @c_2("code")
    var code: Int? = null
    @a
    @c_2("msg")
    private var msg: String? = null
    @a
    @c_2("data")
    private var data: PreItem? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): PreItem? = data

    fun setData(data: PreItem) {
        this.data = data
    }

    /**
     * PreItem is inner, so it holds its outer PreOrderEntity; data stays null until set.
     */
    inner class PreItem {
        @a
        @c_2("trade_no")
        var tradeNo: String? = null
    }
}
