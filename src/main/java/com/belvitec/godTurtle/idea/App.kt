/*
 * Sets up process-wide services when the application starts and keeps a static reference to the
 * running instance. onCreate runs a fixed sequence on the main thread. It records the instance,
 * starts the shadowsocks Core with MainActivity, sets up the utility and logging libraries, copies
 * the bundled data asset into private storage and loads it, then initializes LitePal, the WeChat
 * API and a Picasso singleton. It configures the crash screen and finally installs Cockroach
 * around the previous default exception handler. Configuration changes are forwarded to Core so
 * its notification channels are refreshed.
 */
package com.belvitec.godTurtle.idea

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.base.BaseApplication
import com.squareup.picasso.Picasso
import com.wanjian.cockroach.Cockroach
import com.wanjian.cockroach.ExceptionHandler
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity
import com.belvitec.godTurtle.idea.app.utils.ResourceFileLoader
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity

import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections

import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.litepal.LitePal

import com.jakewharton.picasso.OkHttp3Downloader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class App : BaseApplication() {
    /**
     * Filled by the first getWxApi call and reused afterwards, so registerApp runs only once per
     * process.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Built on first access and bound to the main looper, so work posted through it runs on the UI
     * thread.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: App? = null
        /**
         * Returns null until onCreate has assigned the instance.
         */
        fun getInstance(): App? = instance
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        com.github.shadowsocks.Core.updateNotificationChannels()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so code reached from the later init calls can already
        // use getInstance.
        instance = this
        applicationContext
        com.github.shadowsocks.Core.init(this, MainActivity::class)
        Utils.init(this)
        LogUtils.getConfig().setLogSwitch(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Blocks onCreate until the asset is copied and loaded, so a large asset lengthens the
        // first launch.
        copyAssetFile()
        LitePal.initialize(this)
        getWxApi(this)
        initPicasso()
        val crashConfig = cat.ereza.customactivityoncrash.config.CaocConfig.Builder.create()
        crashConfig.backgroundMode(0)
        crashConfig.enabled(true)
        crashConfig.showErrorDetails(true)
        crashConfig.showRestartButton(true)
        crashConfig.logErrorOnRestart(false)
        crashConfig.trackActivities(true)
        // Passes the 2000 ms spacing to the crash library.
        crashConfig.minTimeBetweenCrashesMs(2000)
        // The restart button relaunches LaunchActivity rather than the activity that crashed.
        crashConfig.restartActivity(LaunchActivity::class.java)
        crashConfig.eventListener(null as? cat.ereza.customactivityoncrash.CustomActivityOnCrash.EventListener)
        crashConfig.apply()
        // Runs last, so the handler captured in initCrashHandler is whatever default handler is
        // registered at this point.
        initCrashHandler()
    }

    private fun initPicasso() {
        // Restricting protocols to HTTP/1.1 means image downloads never negotiate HTTP/2.
        val client = OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .build()
        val builder = Picasso.Builder(this)
        builder.downloader(OkHttp3Downloader(client))
        // Picasso throws if a singleton already exists, so this must run once, before any other
        // code obtains Picasso.
        Picasso.setSingletonInstance(builder.build())
    }

    private fun initCrashHandler() {
        // The handler in place before Cockroach installs is kept so onMayBeBlackScreen can hand
        // crashes to it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Cockroach.install(this, CrashHandler(defaultHandler))
    }

    // Copies the bundled data file out of the assets on first run, then loads it.
    private fun copyAssetFile() {
        // Declared outside the try so the finally block can close whichever stream was opened.
        var fileInput: InputStream? = null
        var fileOutput: FileOutputStream? = null
        val xiongmao =
            getFileStreamPath("xiongmao.dat")
        // Copying happens only when no file exists yet; an existing file is never refreshed from
        // the asset.
        if (xiongmao == null || !xiongmao.exists()) {
            fileInput = assets.open("xiongmao.dat")
            try {
                fileOutput = openFileOutput("xiongmao.dat", MODE_PRIVATE)
                val buf = ByteArray(1024)
                var len: Int
                // With the 1024-byte buffer a 2500-byte asset is written as 1024, 1024 and 452
                // bytes, then read returns -1 and the loop stops.
                while (fileInput.read(buf).also { len = it } > 0) {
                    fileOutput.write(buf, 0, len)
                }
            } finally {
                // Nested finally closes the input stream even if closing the output stream throws.
                try {
                    fileOutput?.close()
                } finally {
                    fileInput.close()
                }
            }
        }
        // Runs whether or not a copy was made, so the file is loaded on every start.
        ResourceFileLoader.loadFile(xiongmao)
    }

    /**
     * The context is used only on the first call; later calls return the cached instance whatever
     * context is passed.
     */
    fun getWxApi(context: Context): IWXAPI {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
            wxApi!!.registerApp("YOUR_WX_APP_ID")
        }
        return wxApi!!
    }

    /**
     * Receives Cockroach's callbacks: exceptions Cockroach catches are only printed, and a
     * suspected black screen is passed to the handler captured at install time.
     */
    private class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler) :
        ExceptionHandler() {
        override fun onBandageExceptionHappened(t: Throwable?) {
            t?.printStackTrace()
        }

        /**
         * Nothing extra is done when Cockroach enters safe mode.
         */
        override fun onEnterSafeMode() = Unit

        override fun onUncaughtExceptionHappened(t: Thread, e: Throwable) {
            // Logged under the AndroidRuntime tag so the entry sits with system crash logs; the
            // thread is named in the message.
            Log.e(
                "AndroidRuntime",
                "--->onUncaughtExceptionHappened:" + t + "<---",
                e
            )
        }

        // Possible black screen: log it and hand it to the default handler on the main thread.
        override fun onMayBeBlackScreen(e: Throwable) {
            super.onMayBeBlackScreen(e)
            val mainThread = Looper.getMainLooper().thread
            Log.e(
                "AndroidRuntime",
                "--->onUncaughtExceptionHappened:$mainThread<---",
                e
            )
            // A new RuntimeException goes to the default handler, so it sees only the "black
            // screen" message; the original error appears only in the log above.
            defaultHandler.uncaughtException(mainThread, RuntimeException("black screen"))
        }
    }
}
