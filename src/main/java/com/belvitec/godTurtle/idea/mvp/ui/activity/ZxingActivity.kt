/*
 * Scanner screen built on CaptureActivity that beeps and vibrates on each scan. When the decoded
 * text contains a marker substring, it posts a login form with the platform, app version and user
 * IP, each encrypted with XorHexCipher, plus the stored device id, the stored token and a sign cut
 * from the scanned text. LoginCallback reports the outcome as a toast. Any other text shows a
 * toast and returns false.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import androidx.annotation.UiThread
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.king.zxing.CaptureActivity
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.VersionUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class ZxingActivity() : CaptureActivity() {

    /**
     * Reports success only when the HTTP call succeeds and the body parses to a BaseEntity with
     * code 200. Otherwise it shows the server's msg or a fixed failure text, and a separate text
     * on network failure.
     */
    class LoginCallback : Callback {
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val value = response.body()!!.string()
                val item = GsonUtils.fromJson(value, BaseEntity::class.java)
                if (item != null && item.code == 200) {
                    ToastUtils.showShort("登录成功")
                } else {
                    ToastUtils.showShort(item?.msg ?: "登录失败")
                }
            } else {
                response.close()
                ToastUtils.showShort("登录失败")
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            ToastUtils.showShort("网络异常，登录失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = getCaptureHelper()
        helper.playBeep(true)
        helper.vibrate(true)
    }

    @UiThread
    override fun onResultCallback(result: String?): Boolean {
        // result!! throws if the scanner delivers null.
        if (result!!.contains("shentui")) {
            val url = UrlConstants.backend("https://api.backend.example" + UrlConstants.qrLoginPath)
            val platform = "1"
            val platformS = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, platform)
            val versionName = VersionUtils.getVersionName(Utils.getApp())!!
            val versionNameS = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, versionName)
            // The device id (ANDROID_ID), encrypted as in every request.
            val mask = AppPrefs.encodedDeviceId
            val ipAddress = AppPrefs.userIp
            val ip = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, ipAddress)
            // ip, platform and version are encrypted with the same key; mask, sign and token are
            // sent as stored or scanned.
            val requestBody = FormBody.Builder()
                    .add("ip", ip)
                    .add("platform", platformS)
                    .add("version", versionNameS)
                    .add("mask", mask)
                    // the scanned text without its first 7 characters
                    .add("sign", result.substring(7, result.length))
                    .add("token", AppPrefs.token)
                    .build()
            val request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build()
            val client = OkHttpClient()
            // enqueue sends the request asynchronously, so this UI-thread method does not block,
            // and LoginCallback is invoked on an OkHttp worker thread.
            client.newCall(request).enqueue(LoginCallback())
        } else {
            ToastUtils.showShort("请扫码正确的神龟二维码")
            return false
        }
        // Matching scans are passed on to the superclass after the request is queued.
        return super.onResultCallback(result)
    }

    override fun getLayoutId() = R.layout.activity_zxing
}
