/*
 * Gson model for a coupon response: a status code, a message and one nested Data object whose
 * fields all arrive as nullable strings. msg and data are private and reached through the explicit
 * get and set methods, while code stays a public property. Every field carries @Expose, so it is
 * still read and written when the Gson instance handles only annotated fields.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponEntity {

    @Expose
    @SerializedName("code")
    var code: Int? = null
    @Expose
    @SerializedName("msg")
    private var msg: String? = null
    @Expose
    @SerializedName("data")
    private var data: Data? = null

    fun getMsg(): String? = msg

    /**
     * Setters accept only non-null values, although the backing fields are nullable and start as
     * null until parsing or assignment fills them.
     */
    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): Data? = data

    fun setData(data: Data) {
        this.data = data
    }

    /**
     * Declared inner, so each Data instance holds a reference to an enclosing CouponEntity.
     */
    inner class Data {

        @Expose
        @SerializedName("product_id")
        var productId: String? = null
        @Expose
        @SerializedName("title")
        var title: String? = null
        @Expose
        @SerializedName("time")
        var time: String? = null
        @Expose
        @SerializedName("used")
        var used: String? = null
        @Expose
        @SerializedName("expire_time")
        var expireTime: String? = null
        @Expose
        @SerializedName("coupon")
        var coupon: String? = null
        @Expose
        @SerializedName("type")
        var type: String? = null
        @Expose
        @SerializedName("full")
        var full: String? = null
        @Expose
        @SerializedName("amount")
        var amount: String? = null
        @Expose
        @SerializedName("limit")
        var limit: String? = null
        @Expose
        @SerializedName("status")
        var status: String? = null
        @Expose
        @SerializedName("id")
        var id: String? = null

    }
}
