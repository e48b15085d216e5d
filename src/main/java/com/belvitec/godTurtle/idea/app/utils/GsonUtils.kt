package com.belvitec.godTurtle.idea.app.utils

import com.google.gson.Gson

object GsonUtils {

    private var gson: Gson? = null

    init {
        if (null == gson) {
            gson = Gson()
        }
    }

    /** The JSON form of any object (a map gives an object of its pairs). */
    fun toJson(any: Any?): String = gson!!.toJson(any)

    /**
     * Malformed JSON throws from Gson, and empty input gives null.
     */
    fun <T> fromJson(gsonString: String, cls: Class<T>): T? {
        var t: T? = null
        if (gson != null) {
            t = gson!!.fromJson(gsonString, cls)
        }
        return t
    }
}
