/*
 * Shows a privacy-policy page in a WebView with JavaScript, DOM storage, database storage,
 * geolocation and zoom turned on, and registers this activity as a JavaScript bridge object. The
 * page address comes from passing a fixed https URL through UrlConstants.backend. The presenter is
 * injected through a component built by Dagger, and the back key steps through WebView history
 * before closing the screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView

import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.di.AppModelComponentBuilder
import com.belvitec.godTurtle.idea.di.LoadWebViewComponent
import com.belvitec.godTurtle.idea.di.factory.LoadWebViewPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView
import com.belvitec.godTurtle.idea.mvp.presenter.LoadWebViewPresenter

import java.io.File

class LoadWebViewActivity : BaseActivity<LoadWebViewPresenter>(), OnlineDetailView {

    @SuppressLint("JavascriptInterface")

    override fun initData(bundle: Bundle?) {
        title = "隐私政策"
        // The settings are read once, and every change is made before loadUrl so that the first
        // load already uses them.
        val webSettings = findViewById<WebView>(R.id.webview)!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setBuiltInZoomControls(true)
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setDatabaseEnabled(true)
        // getDir creates the private directory if it does not exist yet; its path is where
        // geolocation data is stored.
        val dir: File = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE)
        webSettings.setGeolocationDatabasePath(dir.getPath())
        webSettings.setGeolocationEnabled(true)
        // Used together with the wide viewport below, so a page is laid out at its declared width
        // and then zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setAllowContentAccess(true) // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccessFromFileURLs(false) //是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false)//是否允许通过file url加载的Javascript可以访问其他的源,包括其他的文件和http,https等其他的源
        webSettings.setSupportZoom(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)//是否允许JS自动打开新窗口
        // LOAD_DEFAULT uses cached content according to the normal HTTP cache headers.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // No @JavascriptInterface methods are declared in this class, so the name
        // AndroidJavascriptBridge exposes only methods that come from elsewhere in its hierarchy.
        findViewById<WebView>(R.id.webview)!!.addJavascriptInterface(this, "AndroidJavascriptBridge")

        // The guard is needed because mixedContentMode only exists from API 21 onward.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        findViewById<WebView>(R.id.webview)!!.loadUrl(UrlConstants.backend("https://backend.example/protocol/privacy"))
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder: AppModelComponentBuilder = LoadWebViewComponent.builder()
        builder.appComponent(appComponent)
        builder.module(LoadWebViewPresenter2(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activiy_webview
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here: the WebView goes back when it has history, otherwise the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.webview)!!.canGoBack()) {
                findViewById<WebView>(R.id.webview)!!.goBack()
            } else {
                finish()
            }
            return true
        }
        // Returning false for other keys skips super.onKeyDown, so the activity's default handling
        // does not run for them.
        return false
    }
}
