/*
 * Shows a web page whose address and title come from the launching intent, with a share button, a
 * loading bar and a JavaScript bridge. initData enables JavaScript and registers this activity
 * under the name WebViewJavascriptBridge. It then loads the address and installs clients that keep
 * links inside the same WebView and drive progressBar1. Pages can call the two
 * @JavascriptInterface methods: one runs goBuyWithProductID inside the page and the other closes
 * the screen. The back key closes the screen unless backBehavior is 1 and the WebView has history.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.share.ShareHelper
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.di.CustomerWebViewComponent
import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.HomeView
import com.belvitec.godTurtle.idea.mvp.presenter.CustomerWebViewPresenter

class CustomerWebViewActivity :
    BaseActivity<CustomerWebViewPresenter?>(),
    HomeView {


    /**
     * Set once in initData; it is both the page loaded and the text offered by the share button.
     */
    private var url: String? = null
    private var pageTitle: String? = null

    // 1: the back key steps back through the web history
    private var backBehavior = 0
    /**
     * Shares the page address as plain text with the fixed title "Share".
     */
    @OnClick(R.id.tv_share)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_share -> {
                ShareHelper(this).also {
                    it.setType("text/plain")
                    // 设置分享文本
                    it.setText(url)
                    // 设置分享标题
                    it.setTitle("Share")
                }.build().share()
            }
        }
    }


    fun closeActivity() {
        finish()
    }

    /**
     * Page calls arrive off the UI thread, so the WebView is touched inside runOnUiThread. The
     * value is placed between single quotes in the script, so a value of 42 runs
     * goBuyWithProductID('42').
     */
    @JavascriptInterface
    fun JavacallHtml2(value: String) {
        runOnUiThread {
            findViewById<WebView>(R.id.webview)!!
                .loadUrl("javascript: goBuyWithProductID('" + value + "')")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        url =
            intent.getStringExtra(AppConstants.CryptoKeys.urlKey())
        pageTitle = intent.getStringExtra(AppConstants.CryptoKeys.titleKey())
        // A non-empty extra title replaces the activity title.
        if (!TextUtils.isEmpty(pageTitle)) {
            val titleTV: TextView = findViewById(R.id.toolbar_title)!!
            title = pageTitle
        }
        // The share icon is shown for every page except one whose title contains this text; a null
        // title also shows it.
        if (pageTitle?.contains("自动续费服务协议") != true) {
            findViewById<ImageView>(R.id.tv_share)!!.visibility = View.VISIBLE
        }
        // url must be non-null here. An empty address leaves the WebView unconfigured and blank.
        if (url!!.isNotEmpty()) {
            @SuppressLint("SetJavaScriptEnabled") val settings: WebSettings =
                findViewById<WebView>(R.id.webview)!!.settings
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // 在js中调用本地java方法
            findViewById<WebView>(R.id.webview)!!.addJavascriptInterface(
                this,
                "WebViewJavascriptBridge"
            )
            findViewById<WebView>(R.id.webview)!!.loadUrl(url!!)
            findViewById<WebView>(R.id.webview)!!.webViewClient =
                UrlWebViewClient()
            findViewById<WebView>(R.id.webview)!!.webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(
                        view: WebView?,
                        newProgress: Int
                    ) {
                        super.onProgressChanged(view, newProgress)
                        // At 100 the bar is hidden; any lower value shows the bar at that
                        // progress, so 40 draws 40.
                        if (newProgress == 100) {
                            findViewById<ProgressBar>(R.id.progressBar1)!!.visibility =
                                View.GONE
                        } else {
                            findViewById<ProgressBar>(R.id.progressBar1)!!.visibility =
                                View.VISIBLE
                            findViewById<ProgressBar>(R.id.progressBar1)!!.progress =
                                newProgress
                        }
                    }
                }
        }
    }

    /**
     * Loads each requested link into the same WebView and returns true, so navigation stays on
     * this screen instead of going to another app.
     */
    private inner class UrlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            findViewById<WebView>(R.id.webview)!!.loadUrl(url)
            return true
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)
        }

    }

    /**
     * Builds the Dagger component around a module wrapping this activity and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = CustomerWebViewComponent.builder()
        builder.appComponent(appComponent)
        builder.module(CustomerWebViewPresenter2(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_multiple_filer
    }

    /**
     * Callable from page JavaScript; msg is not used.
     */
    @JavascriptInterface
    fun goBuyWithProductID(msg: String) {
        // 关闭当前activity
        closeActivity()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The back key is always consumed by returning true. With backBehavior at its starting value
     * 0, back closes the screen. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backBehavior == 1 && findViewById<WebView>(R.id.webview)!!.canGoBack()
            ) {
                findViewById<WebView>(R.id.webview)!!.goBack()
            } else {
                closeActivity()
            }
            return true
        }
        return false
    }
}
