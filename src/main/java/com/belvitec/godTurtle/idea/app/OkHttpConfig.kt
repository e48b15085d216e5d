package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.belvitec.godTurtle.idea.app.utils.SslUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpConfig : com.jess.arms.a.b.h_2 {

    override fun a(context: Context, builder: OkHttpClient.Builder) {
        val config = SslUtils.createDefaultSslConfig()
        builder.sslSocketFactory(config.socketFactory, config.trustManager)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        me.jessyan.progressmanager.c_2.a().a(builder)
        //RetrofitUrlManager 支持通过 Header 切换 BaseUrl
        RetrofitUrlManager.getInstance().with(builder)
    }
}
