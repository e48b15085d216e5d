/*
 * Gson model for an order list response: code, message and a list of OrderItem records, each
 * describing one payment with string-typed amounts, identifiers and times. msg and data are
 * private behind get and set methods. The setters accept only non-null input, while the getters
 * can return null before parsing or when a key is absent.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderEntity {

    @Expose
    @SerializedName("code")
    var code: Int? = null
    @Expose
    @SerializedName("msg")
    private var msg: String? = null
    @Expose
    @SerializedName("data")
    private var data: List<OrderItem>? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): List<OrderItem>? = data

    fun setData(data: List<OrderItem>) {
        this.data = data
    }

    /**
     * Inner class, so each OrderItem keeps a reference to its enclosing OrderEntity.
     */
    inner class OrderItem {
        @Expose
        @SerializedName("subject")
        var subject: String? = null
        @Expose
        @SerializedName("platform")
        var platform: String? = null
        @Expose
        @SerializedName("out_trade_no")
        var outTradeNo: String? = null
        @Expose
        @SerializedName("total_amount")
        var totalAmount: String? = null
        @Expose
        @SerializedName("trade_no")
        var tradeNo: String? = null
        @Expose
        @SerializedName("pay_time")
        var payTime: String? = null
        @Expose
        @SerializedName("id")
        var id: String? = null
        @Expose
        @SerializedName("user_id")
        var userId: String? = null
        @Expose
        @SerializedName("product_id")
        var productId: String? = null
        @Expose
        @SerializedName("type")
        var type: String? = null
        @Expose
        @SerializedName("month")
        var month: String? = null
        @Expose
        @SerializedName("time")
        var time: String? = null
        @Expose
        @SerializedName("amount")
        var amount: String? = null
        @Expose
        @SerializedName("status")
        var status: String? = null
        var status_text:String? = null
    }
}
