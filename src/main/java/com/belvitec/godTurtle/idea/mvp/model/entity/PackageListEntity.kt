/*
 * Same shape as PackageListBean: a code, a message and a plain list of strings under "data".
 * getData returns null when that key is missing, so callers must check before iterating, and the
 * setters accept only non-null values.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageListEntity {
    @Expose
    @SerializedName("msg")
    private var msg: String? = null
    @Expose
    @SerializedName("code")
    var code: Int? = null
    @Expose
    @SerializedName("data")
    private var data: ArrayList<String>? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): ArrayList<String>? = data

    fun setData(data: ArrayList<String>) {
        this.data = data
    }

}
