/*
 * Supplies the framework's global setup. applyOptions wires the base URL, a request hook that
 * appends common form fields, the error listener, and the Gson, Retrofit, OkHttp and RxCache
 * configuration objects. The three inject methods add this package's activity, fragment and app
 * lifecycle callbacks to the lists the framework passes in. Each method only adds to the builder
 * or list it receives.
 */
package com.belvitec.godTurtle.idea.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import com.belvitec.godTurtle.idea.app.utils.UrlConstants

/**
 * 框架的全局配置：网络请求、解析、缓存以及各类生命周期回调
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.baseurl(UrlConstants.backend("https://api.example"))
        // PlatformParamsInterceptor rewrites POST form bodies before they are sent, adding the
        // common platform fields.
        builder.globalHttpHandler(PlatformParamsInterceptor(context))
        // Errors that reach this listener are shown to the user as a snackbar text.
        builder.responseErrorListener(ResponseErrorHandler())
        builder.gsonConfiguration(GsonConfig)
        builder.retrofitConfiguration(RetrofitConfig)
        builder.okhttpConfiguration(OkHttpConfig)
        builder.rxCacheConfiguration(RxCacheConfig)
    }

    override fun injectActivityLifecycle(context: Context, list: MutableList<Application.ActivityLifecycleCallbacks>) {
        list.add(ToolbarActivityCallbacks())
    }

    override fun injectFragmentLifecycle(context: Context, list: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        list.add(FragmentLifecycleCallbacksImpl())
    }

    override fun injectAppLifecycle(context: Context, list: MutableList<AppLifecycles>) {
        list.add(AppLifecycleImpl())
    }
}
