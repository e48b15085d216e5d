/*
 * Hosts an in-app web page, loaded with the stored token appended as a query parameter, and lets
 * that page call into the app through a JavaScript bridge. initData sets up the WebView, registers
 * this activity as the bridge object and installs UrlLoadingClient. That client keeps links on the
 * same https host inside the WebView and hands all other links to the system. Bridge methods open
 * a video screen, open a share chooser, or post a ProductEvent and go to MainActivity. The page
 * reloads on each onResume and on each ReloadEvent, and the back key steps through WebView history
 * before leaving.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.dialog.NoticeDialog
import com.belvitec.godTurtle.idea.app.sync.ProductEvent
import com.belvitec.godTurtle.idea.app.sync.ReloadEvent
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.di.DaggerLessWebComponent
import com.belvitec.godTurtle.idea.di.LessWebActivityComponentBuilder
import com.belvitec.godTurtle.idea.di.factory.LessWebPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.VpnView
import com.belvitec.godTurtle.idea.mvp.presenter.LessWebPresenter

import org.greenrobot.eventbus.Subscribe

class LessWebActivity : BaseActivity<LessWebPresenter>(), VpnView {
    /**
     * Created lazily on the first tap and then reused, so repeated taps never create more than one
     * dialog.
     */
    private var loadingDialog: NoticeDialog? = null
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = NoticeDialog(this)
        }
        loadingDialog?.apply {
            // The isShowing check makes a tap while the dialog is already visible do nothing.
            if (!isShowing) {
                show()
            }
        }
    }

    fun closePage() {
        finish()
    }

    //刷新界面
    @Subscribe
    fun onReload(event: ReloadEvent) {
        // reload() reloads the page the user is currently on, not the start URL.
        findViewById<WebView>(R.id.lesswebview)!!.reload()
    }

    @OnClick(R.id.tv_go)
    fun onViewClick(view: View) {
        when (view.id) {
            // Only tv_go is handled; clicks from any other id fall through without effect.
            R.id.tv_go -> showLoadingDialog()

        }
    }

    fun launchIntent(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    @SuppressLint("SetJavaScriptEnabled")

    override fun initData(bundle: Bundle?) {
        title = getString(R.string.lesswebtitle)
        findViewById<TextView>(R.id.toolbar_title)!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.tv_go)!!.text=resources.getString(R.string.go)
        findViewById<TextView>(R.id.tv_go)!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<WebView>(R.id.lesswebview)!!.settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.lesswebview)!!.settings.javaScriptCanOpenWindowsAutomatically = true
        // Only methods marked @JavascriptInterface are callable from page scripts, under the name
        // WebViewJavascriptBridge.
        findViewById<WebView>(R.id.lesswebview)!!.addJavascriptInterface(this, "WebViewJavascriptBridge")
        // The token query is appended after UrlConstants.backend returns, so backend() only
        // receives the host plus pointIndexPath.
        findViewById<WebView>(R.id.lesswebview)!!.loadUrl(UrlConstants.backend("https://backend.example" + UrlConstants.pointIndexPath) + "?token=" + AppPrefs.token)
        println("web url error===https://backend.example" + UrlConstants.pointIndexPath)
        // Calls to loadUrl do not go through shouldOverrideUrlLoading, so the start URL is never
        // filtered by this client.
        findViewById<WebView>(R.id.lesswebview)!!.webViewClient = UrlLoadingClient() //站内网页不调用第三方浏览器显示

    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activiy_lesswebview
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder: LessWebActivityComponentBuilder = DaggerLessWebComponent.builder()
        builder.setAppComponent(appComponent)
        builder.setModule(LessWebPresenter2(this))
        builder.build().inject(this)
    }

    @JavascriptInterface
    fun loadVideo() {
        val intent = Intent(this, LookVedioActivity::class.java)
        startActivity(intent)
    }

    @JavascriptInterface
    fun loadShare(msg: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(sharingIntent, "分享"))
    }

    @JavascriptInterface
    fun loadProduct() {
        // The event is posted before MainActivity starts, and the launch goes through ArmsUtils
        // rather than this activity's own startActivity.
        ProductEvent(1).post()
        val intent = Intent(this, MainActivity::class.java)
        launchIntent(intent)
    }

    class UrlLoadingClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (uri.scheme.equals("https", true) && uri.host.equals("backend.example", true)) {
                view.loadUrl(url)
            } else {
                try {
                    // If no installed app can open the URI, the exception is swallowed and the
                    // WebView stays on its current page.
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Returning true in both branches stops the WebView from following the link itself;
            // same-host links are loaded explicitly by the loadUrl call above.
            return true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while there is history to return to; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.lesswebview)!!.canGoBack()) {
            findViewById<WebView>(R.id.lesswebview)!!.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the screens that the bridge methods
        // launch.
        findViewById<WebView>(R.id.lesswebview)!!.reload()

    }
}
