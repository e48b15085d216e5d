package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.w.a
import com.google.gson.w.c_2

class CouponEntity {

    @a
    @c_2("code")
    var code: Int? = null
    /**
     * msg and data are private with explicit accessors; their setters accept only non-null values.
     */
    @a
    @c_2("msg")
    private var msg: String? = null
    @a
    @c_2("data")
    private var data: Data? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): Data? = data

    fun setData(data: Data) {
        this.data = data
    }

    /**
     * Data is an inner class, so each instance holds a reference to its outer CouponEntity and
     * cannot be built without one.
     */
    inner class Data {

        @a
        @c_2("product_id")
        var productId: String? = null
        @a
        @c_2("title")
        var title: String? = null
        @a
        @c_2("time")
        var time: String? = null
        @a
        @c_2("used")
        var used: String? = null
        @a
        @c_2("expire_time")
        var expireTime: String? = null
        @a
        @c_2("coupon")
        var coupon: String? = null
        @a
        @c_2("type")
        var type: String? = null
        @a
        @c_2("full")
        var full: String? = null
        /**
         * Amounts, times and limits are nullable Strings and need parsing before arithmetic.
         */
        @a
        @c_2("amount")
        var amount: String? = null
        @a
        @c_2("limit")
        var limit: String? = null
        @a
        @c_2("status")
        var status: String? = null
        @a
        @c_2("id")
        var id: String? = null

    }
}
