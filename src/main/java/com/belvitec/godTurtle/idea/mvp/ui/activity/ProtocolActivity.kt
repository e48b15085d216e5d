/*
 * Shows a web page whose title and URL were stored earlier in SPUtils under shengui_web_title and
 * shengui_web_url. initData sets the toolbar title and configures the WebView for scripts,
 * storage, zoom and wide viewports. It then exposes this activity to page scripts and loads the
 * URL last, so all settings are in place for the first load. setupActivityComponent injects the
 * presenter through the generated component.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.ProtocolComponentImpl
import com.belvitec.godTurtle.idea.di.factory.ProtocolPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.DeviceView
import com.belvitec.godTurtle.idea.mvp.presenter.ProtocolPresenter
import kotlinx.android.synthetic.main.activity_protocol.*

class ProtocolActivity : BaseActivity<ProtocolPresenter>(), DeviceView {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData(savedInstanceState: Bundle?) {
        val title = SPUtils.getInstance().getString("shengui_web_title")
        toolbar_title.run { setTitle(title) }
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.databaseEnabled = true
        // Geolocation data is kept in a private "database" directory, which getDir creates if it
        // does not exist yet.
        val dir = this.applicationContext.getDir("database", Context.MODE_PRIVATE)
        webSettings.setGeolocationDatabasePath(dir.path)
        webSettings.setGeolocationEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        // Pages loaded from file URLs can still run JavaScript, but they cannot read other files
        // or cross-origin content.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        //支持缩放
        webSettings.setSupportZoom(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Page scripts reach this activity's JavaScript-interface methods through a global object
        // named AndroidJavascriptBridge.
        webview.addJavascriptInterface(this, "AndroidJavascriptBridge")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from Lollipop on, so it is set only behind
            // this version check.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        val url = SPUtils.getInstance().getString("shengui_web_url")
        webview.loadUrl(url)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = ProtocolComponentImpl.builder()
        builder.appComponent(appComponent)
        builder.protocolPresenter2(ProtocolPresenter2(this))
        builder.build().injectProtocolActivity(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_protocol
}
