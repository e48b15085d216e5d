/*
 * Shows one help entry's details in a WebView. The entry id comes from the "id" string extra that
 * HelpFanKuiActivity sets, and with no id the page stays blank. The createFeedBack button opens
 * UploadFeedBackActivity.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.di.DaggerHelpFankuiDetailComponent
import com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.PaymentView
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFankuiDetailPresenter

class HelpFankuiDetailActivity: BaseActivity<HelpFankuiDetailPresenter>(), PaymentView {
    /**
     * Injects the presenter through a component whose module wraps this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHelpFankuiDetailComponent.builder().setAppComponent(appComponent).setModule(
            HelpFankuiDetailPresenter2(
                this
            )
        ).build().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData(savedInstanceState: Bundle?) {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        title = "问题详情"
        // getStringExtra returns null when the extra is absent or was stored as a non-String type,
        // and either case skips loading.
        val id = intent.getStringExtra("id")
        if (id != null) {
            val webSettings = (findViewById<View?>(R.id.webview) as WebView).settings
            // JavaScript is enabled for the page, hence the suppressed lint warnings. The plain
            // WebViewClient set next keeps link navigation inside this WebView instead of handing
            // it to a browser. The id goes into the query string as given, and
            // UrlConstants.backend turns that address into the one actually loaded.
            webSettings.javaScriptEnabled = true
            (findViewById<View?>(R.id.webview) as WebView).webViewClient = WebViewClient()
            (findViewById<View?>(R.id.webview) as WebView).loadUrl(UrlConstants.backend("https://api.helpdesk.example/help/info?id=$id"))
        }
    }

    fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_helpfankui_detail
    }

    /**
     * Same button id as on the list screen, but here it leads to UploadFeedBackActivity rather
     * than FeedBackActivity.
     */
    @OnClick(R.id.createFeedBack)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.createFeedBack -> {
                launchActivity(
                    Intent(
                        this@HelpFankuiDetailActivity,
                        UploadFeedBackActivity::class.java
                    )
                )
            }
        }
    }
}
