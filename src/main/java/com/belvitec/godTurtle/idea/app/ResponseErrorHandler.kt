/*
 * Handles errors passed to the framework's error listener. It logs the throwable's message at
 * warning level under the tag "Catch-Error", picks a text by exception type, and shows it in a
 * snackbar. HTTP errors get their text from getHttpErrorMessage; the other listed types set their
 * own fixed value; unlisted types keep the initial one.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import android.net.ParseException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.jess.arms.utils.ArmsUtils
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class ResponseErrorHandler : ResponseErrorListener {

    override fun handleResponseError(context: Context, t: Throwable) {
        Timber.tag("Catch-Error").w(t.message)

        var message = ""
        when (t) {
            is UnknownHostException -> {
                message = ""
            }
            is SocketTimeoutException -> {
                message = ""
            }
            is HttpException -> {
                val httpException = t as HttpException?
                message = getHttpErrorMessage(httpException)
            }
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> {
                message = ""
            }
        }
        // The snackbar is shown for every throwable, including types the when does not list.
        ArmsUtils.snackbarText(message)
    }

    private fun getHttpErrorMessage(e: HttpException?): String {
        // Maps status codes 500, 404, 403 and 307 to fixed texts. Any other code, such as 401,
        // falls through to the status message held by the Retrofit exception.
        return when {
            e?.code() == 500 -> "服务器发生错误"
            e?.code() == 404 -> "请求地址不存在"
            e?.code() == 403 -> ""
            e?.code() == 307 -> "请求被重定向到其他页面"
            else -> e!!.message()
        }
    }
}
