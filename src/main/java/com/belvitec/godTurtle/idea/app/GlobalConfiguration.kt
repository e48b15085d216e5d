package com.belvitec.godTurtle.idea.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.a.b.t

/**
 * 框架的全局配置：网络请求、解析、缓存以及各类生命周期回调
 */
class GlobalConfiguration : com.jess.arms.integration.h_2 {

    override fun a(context: Context, builder: t) {
        builder.a("https://api.example")
        builder.a(PlatformParamsInterceptor(context))
        builder.a(ResponseErrorHandler())
        builder.a(GsonConfig)
        builder.a(RetrofitConfig)
        builder.a(OkHttpConfig)
        builder.a(RxCacheConfig)
    }

    override fun c(context: Context, list: MutableList<Application.ActivityLifecycleCallbacks>) {
        list.add(ToolbarActivityCallbacks())
    }

    override fun a(context: Context, list: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        list.add(FragmentLifecycleCallbacksImpl())
    }

    override fun b(context: Context, list: MutableList<com.jess.arms.base.d.f_2>) {
        list.add(AppLifecycleImpl())
    }
}
