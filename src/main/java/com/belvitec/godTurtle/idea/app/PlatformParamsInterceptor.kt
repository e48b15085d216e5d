/*
 * Before each request goes out, rebuilds any POST form body: the original fields come first, then
 * four common fields from AppPrefs (platform, version, mask, appchannel). Other requests pass
 * through unchanged, and responses are returned as received.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import android.util.Log
import com.jess.arms.http.GlobalHttpHandler
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PlatformParamsInterceptor(context: Context) : GlobalHttpHandler {

    override fun onHttpResultResponse(type: String?, chain: Interceptor.Chain, response: Response): Response {
        return response
    }

    override fun onHttpRequestBefore(chain: Interceptor.Chain, oldRequest: Request): Request {
        var request = chain.request()
        // Only form bodies are rebuilt, so a POST with a JSON or multipart body goes out without
        // the common fields.
        if ("POST".equals(request.method()) && request.body() is FormBody) {
            val formBuilder = FormBody.Builder()
            val oldFormBody = request.body() as FormBody?

            oldFormBody?.apply {
                if (size() > 0) {
                    for (i in 0 until size()) {
                        // Names and values are copied in their already-encoded form, so they keep
                        // their exact bytes. For example, a body "a=1" becomes
                        // "a=1&platform=…&version=…&mask=…&appchannel=…".
                        formBuilder.addEncoded(encodedName(i), encodedValue(i))
                    }
                }
            }
            // The AppPrefs values go in through addEncoded, so they are added as stored, with no
            // further encoding.
            val body = formBuilder.addEncoded("platform", AppPrefs.encodedTag)
                    .addEncoded("version", AppPrefs.encodedVersion)
                    .addEncoded("mask", AppPrefs.encodedDeviceId)
                    .addEncoded("appchannel", AppPrefs.encodedLabel)
                    .build()
            Log.d("", AppPrefs.encodedTag + "   " + AppPrefs.encodedVersion + "    " + AppPrefs.encodedDeviceId)
            // The new body is set on a copy of oldRequest, which keeps that request's URL and
            // headers.
            request = oldRequest.newBuilder().post(body).build()
        }

        return request

    }
}
