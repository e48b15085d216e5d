/*
 * Adjusts the shared OkHttp client with SSL settings from SslUtils and a ten-second write timeout.
 * ProgressManager and RetrofitUrlManager then attach their hooks to the same builder.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.belvitec.godTurtle.idea.app.utils.SslUtils
import com.jess.arms.di.module.ClientModule
import me.jessyan.progressmanager.ProgressManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpConfig : ClientModule.OkhttpConfiguration {

    override fun configOkhttp(context: Context, builder: OkHttpClient.Builder) {
        val config = SslUtils.createDefaultSslConfig()
        // The socket factory and trust manager come from one config object and are passed
        // together, because OkHttp needs a matching pair.
        builder.sslSocketFactory(config.socketFactory, config.trustManager)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        ProgressManager.getInstance().with(builder)
        //RetrofitUrlManager 支持通过 Header 切换 BaseUrl
        RetrofitUrlManager.getInstance().with(builder)
    }
}
