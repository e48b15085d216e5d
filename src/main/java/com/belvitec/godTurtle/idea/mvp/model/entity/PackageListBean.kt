/*
 * Gson model for a response whose data is a flat list of strings, reached through get and set
 * methods around the private msg and data fields. Its fields and JSON keys match
 * PackageListEntity, so the same JSON parses into either class.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageListBean {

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
