/*
 * Gson model for a response whose data holds two string lists, read from the "black_list" and
 * "game_list" keys. Unlike the coupon and order models, PackageItem is a nested class, not an
 * inner one, so it carries no reference to the outer bean.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Package3Bean {

    @Expose
    @SerializedName("msg")
    private var msg: String? = null
    @Expose
    @SerializedName("code")
    var code: Int? = null
    @Expose
    @SerializedName("data")
    private var data: PackageItem? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): PackageItem? = data

    fun setData(data: PackageItem) {
        this.data = data
    }

    class PackageItem {

        @Expose
        @SerializedName("black_list")
        var blackList: ArrayList<String>? = null
        @Expose
        @SerializedName("game_list")
        var gameList: ArrayList<String>? = null

    }
}
