/*
 * Turns a failed request's exception into a fixed Chinese message, chosen by its type: network
 * unreachable, timeout, HTTP status or parse error, with a generic retry text for anything else.
 */
package com.belvitec.godTurtle.idea.app

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text a screen shows for a failed request (ResponseErrorHandler only logs and toasts).
 */
object ErrorMessages {

    fun toMessage(t: Throwable): String = when (t) {
        is UnknownHostException, is ConnectException -> "网络不可用，请检查网络连接"
        is SocketTimeoutException -> "请求超时，请稍后重试"
        is HttpException -> when (t.code()) {
            // Only 500, 404, 403 and 307 have their own text; any other code shows its number, so
            // 502 gives 网络错误(502).
            500 -> "服务器发生错误"
            404 -> "请求地址不存在"
            403 -> "请求被服务器拒绝"
            307 -> "请求被重定向到其他页面"
            else -> "网络错误(" + t.code() + ")"
        }
        is JsonParseException, is ParseException, is JSONException -> "数据解析错误"
        else -> "请求失败，请稍后重试"
    }
}
