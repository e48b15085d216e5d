package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.w.a
import com.google.gson.w.c_2

import java.util.ArrayList

class Package3Bean {

    @a
    @c_2("msg")
    private var msg: String? = null
    @a
    @c_2("code")
    var code: Int? = null
    @a
    @c_2("data")
    private var data: PackageItem? = null

    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): PackageItem? = data

    fun setData(data: PackageItem) {
        this.data = data
    }

    /**
     * PackageItem is nested, not inner, so it can be created without a Package3Bean.
     */
    class PackageItem {

        /**
         * Both lists stay null when unset; check before iterating.
         */
        @a
        @c_2("black_list")
        var blackList: ArrayList<String>? = null
        @a
        @c_2("game_list")
        var gameList: ArrayList<String>? = null

    }
}
