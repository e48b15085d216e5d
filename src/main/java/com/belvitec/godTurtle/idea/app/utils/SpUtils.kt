package com.belvitec.godTurtle.idea.app.utils

/** The Google Play store tab's view of AppPrefs (keys in Constants). */
object SpUtils {
    fun put(key: String, value: Any) = when (value) {
        is Boolean -> AppPrefs.putBoolean(key, value)
        is Int -> AppPrefs.putInt(key, value)
        else -> AppPrefs.putString(key, value.toString())
    }

    fun isBuyProduct(): Boolean = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(Constants.IS_BUY_PRODUCT)

    fun getToken(): String = AppPrefs.token

    /** No guest token exists: a pre-order without a session goes out with an empty token. */
    fun getDefaultToken(): String = ""
}
