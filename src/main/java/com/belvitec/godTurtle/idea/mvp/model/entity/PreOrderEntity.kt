/*
 * Gson model for a pre-order response whose data carries a single trade number string read from
 * "trade_no".
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreOrderEntity {
    @Expose
    @SerializedName("code")
    var code: Int? = null
    @Expose
    @SerializedName("msg")
    private var msg: String? = null
    @Expose
    @SerializedName("data")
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
     * Inner class, so each PreItem holds a reference to its enclosing PreOrderEntity.
     */
    inner class PreItem {
        @Expose
        @SerializedName("trade_no")
        var tradeNo: String? = null
    }
}
