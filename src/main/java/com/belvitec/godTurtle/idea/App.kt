package com.belvitec.godTurtle.idea

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.blankj.utilcode.util.p
import com.blankj.utilcode.util.r0
import com.jess.arms.base.BaseApplication
import com.squareup.picasso.g0
import com.squareup.picasso.m0
import com.wanjian.cockroach.c_2
import com.wanjian.cockroach.d_2
import com.belvitec.godTurtle.idea.app.shadowsocks.MainActivity
import com.belvitec.godTurtle.idea.app.utils.ResourceFileLoader
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity

import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections

import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.litepal.LitePal

import vendor.image.okhttp.OkHttpDownloader
import vendor.wx.sdk.core.api.WxApi
import vendor.wx.sdk.core.api.WxApiFactory

/**
 * Application entry point; onCreate runs all setup steps in order, before any activity of the
 * process is created.
 */
class App : BaseApplication() {
    private var wxApi: WxApi? = null
    /**
     * Built on first use; anything posted here runs on the main thread whatever thread posts it.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: App? = null
        /**
         * Null until onCreate has run, so callers made before that get null.
         */
        fun getInstance(): App? = instance
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        com.github.shadowsocks.c_2.i.m()
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so code reached from the later setup steps can already use getInstance.
        instance = this
        applicationContext
        com.github.shadowsocks.c_2.i.a(this, MainActivity::class)
        r0.a(this)
        p.e().a(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        copyAssetFile()
        LitePal.initialize(this)
        getWxApi(this)
        initPicasso()
        val crashConfig = cat.ereza.customactivityoncrash.config.a.b()
        crashConfig.a(0)
        crashConfig.a(true)
        crashConfig.c(true)
        crashConfig.d(true)
        crashConfig.b(false)
        crashConfig.e(true)
        crashConfig.b(2000)
        crashConfig.a(LaunchActivity::class.java)
        crashConfig.a(null as? cat.ereza.customactivityoncrash.CustomActivityOnCrash.EventListener)
        crashConfig.a()
        initCrashHandler()
    }

    private fun initPicasso() {
        // Picasso's downloads go through a client that only negotiates HTTP/1.1.
        val client = OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .build()
        val builder = g0(this)
        builder.a(OkHttpDownloader(client))
        m0.a(builder.a())
    }

    private fun initCrashHandler() {
        // The handler in place before this call is kept, and CrashHandler forwards to it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        c_2.a(this, CrashHandler(defaultHandler))
    }

    // Copies the bundled data file out of the assets on first run, then loads it.
    private fun copyAssetFile() {
        var fileInput: InputStream? = null
        var fileOutput: FileOutputStream? = null
        val xiongmao =
            getFileStreamPath("xiongmao.dat")
        // The file is copied only when it is absent, so an existing copy is never overwritten from
        // assets.
        if (xiongmao == null || !xiongmao.exists()) {
            fileInput = assets.open("xiongmao.dat")
            fileOutput = openFileOutput("xiongmao.dat", MODE_PRIVATE)
            val buf = ByteArray(1024)
            var len: Int
            // Stops when read returns -1 at end of stream, and also on 0.
            while (fileInput.read(buf).also { len = it } > 0) {
                fileOutput.write(buf, 0, len)
            }
            fileInput.close()
            fileOutput.close()
        }
        // Runs whether the file was just copied or already present.
        ResourceFileLoader.loadFile(xiongmao)
    }

    /**
     * The first call creates and registers the API; later calls return the cached one and ignore
     * context.
     */
    fun getWxApi(context: Context): WxApi {
        if (wxApi == null) {
            wxApi = WxApiFactory.createApi(context, "YOUR_WX_APP_ID", true)
            wxApi!!.registerApp("YOUR_WX_APP_ID")
        }
        return wxApi!!
    }

    private class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler) :
        d_2() {
        override fun c(t: Throwable?) {
            t?.printStackTrace()
        }

        override fun b() = Unit

        /**
         * Only logs, with the failing thread in the message and e as the stack trace.
         */
        override fun a(t: Thread, e: Throwable) {
            Log.e(
                "AndroidRuntime",
                "--->onUncaughtExceptionHappened:" + t + "<---",
                e
            )
        }

        // Possible black screen: log it and hand it to the default handler on the main thread.
        override fun d(e: Throwable) {
            super.d(e)
            val mainThread = Looper.getMainLooper().thread
            Log.e(
                "AndroidRuntime",
                "--->onUncaughtExceptionHappened:$mainThread<---",
                e
            )
            // The default handler receives the main thread and a new RuntimeException, not the
            // thread that failed or e; e is only logged above.
            defaultHandler.uncaughtException(mainThread, RuntimeException("black screen"))
        }
    }
}
