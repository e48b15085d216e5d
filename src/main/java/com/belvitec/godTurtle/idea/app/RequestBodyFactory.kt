/*
 * Builds URL-encoded form bodies by hand from a caller's map, after writing the common platform,
 * version and mask entries into it. createSignedBody takes those values from AppPrefs.
 * createDefaultBody fixes platform to "1" and reads the version name and Android ID from the
 * device. Both then use the same joining steps.
 */
package com.belvitec.godTurtle.idea.app

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLEncoder

object RequestBodyFactory {

    /**
     * 创建带有公共参数的表单 Body
     *
     * @param body    请求参数, 公共参数会写入其中
     * @return 表单格式的 body
     */
    fun createSignedBody(body: HashMap<String, String>): RequestBody {
        // The map passed in is changed: these three keys overwrite any values the caller set, and
        // they stay in the map after the call.
        val sb = StringBuffer()
        body["platform"] = AppPrefs.encodedTag
        body["version"] = AppPrefs.encodedVersion
        body["mask"] = AppPrefs.encodedDeviceId
        //取出请求的key/value 进行拼装
        if (body.size > 0) {
            val entries = body.entries
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val (key1, value) = iterator.next()
                // Keys are written raw while values go through URLEncoder, so a value "a b&c"
                // becomes "a+b%26c". Entry order follows HashMap iteration and is not guaranteed
                // to match insertion order.
                sb.append(key1)
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"))
                        .append("&")
            }
        }

        //除去最后一位&字符
        val substring = sb.substring(0, sb.length - 1)

        //返回表单格式的 body
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                substring )
    }



    /**
     * 创建默认的Body
     *
     * @param body    请求参数, 默认公共参数会写入其中
     * @return 表单格式的 body
     */
    fun createDefaultBody(body: HashMap<String, String>): RequestBody {
        // Uses the same joining steps as createSignedBody. Neither method adds an appchannel
        // field, unlike PlatformParamsInterceptor.
        val sb = StringBuffer()
        body["platform"] = "1"
        body["version"] = AppUtils.getAppVersionName()
        body["mask"] = DeviceUtils.getAndroidID()
        //取出请求的key/value 进行拼装
        if (body.size > 0) {
            val entries = body.entries
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val (key1, value) = iterator.next()
                sb.append(key1)
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"))
                        .append("&")
            }
        }

        //除去最后一位&字符
        val substring = sb.substring(0, sb.length - 1)

        //返回表单格式的 body
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                substring
        )
    }
}
