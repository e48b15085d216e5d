package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.w.a
import com.google.gson.w.c_2

class OrderEntity {

    @a
    @c_2("code")
    var code: Int? = null
    @a
    @c_2("msg")
    private var msg: String? = null
    /**
     * data stays null until set, and setData accepts only a non-null list.
     */
    @a
    @c_2("data")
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
     * OrderItem is inner, so each item holds a reference to its outer OrderEntity.
     */
    inner class OrderItem {
        @a
        @c_2("subject")
        var subject: String? = null
        @a
        @c_2("platform")
        var platform: String? = null
        @a
        @c_2("out_trade_no")
        var outTradeNo: String? = null
        @a
        @c_2("total_amount")
        var totalAmount: String? = null
        @a
        @c_2("trade_no")
        var tradeNo: String? = null
        @a
        @c_2("pay_time")
        var payTime: String? = null
        @a
        @c_2("id")
        var id: String? = null
        @a
        @c_2("user_id")
        var userId: String? = null
        @a
        @c_2("product_id")
        var productId: String? = null
        @a
        @c_2("type")
        var type: String? = null
        /**
         * month, time and both amount fields are Strings; parse them before doing arithmetic.
         */
        @a
        @c_2("month")
        var month: String? = null
        @a
        @c_2("time")
        var time: String? = null
        @a
        @c_2("amount")
        var amount: String? = null
        @a
        @c_2("status")
        var status: String? = null
        /**
         * status_text lacks the two annotations every other field here carries.
         */
        var status_text:String? = null
    }
}
