package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.w.a
import com.google.gson.w.c_2

import java.util.ArrayList

/**
 * data is a nullable list of Strings, and setData accepts only a non-null list.
 */
class PackageListBean {

    @a
    @c_2("msg")
    private var msg: String? = null
    @a
    @c_2("code")
    var code: Int? = null
    @a
    @c_2("data")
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
