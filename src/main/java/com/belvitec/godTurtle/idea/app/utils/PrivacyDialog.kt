/*
 * Builds the terms dialog entirely in code, with no layout file: a white vertical column holding a
 * tab row, a fixed-height web view and a close label. Tab clicks go to UserTabListener and
 * PrivacyTabListener, each of which is given this dialog. The companion's static getters expose
 * the two private URLs.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import com.belvitec.godTurtle.idea.R

/**
 * The terms dialog: two tabs, user agreement (web_yonghu) and privacy policy (web_yinsi), over a
 * web view that shows the chosen page; the button closes it. Opens on the user agreement.
 */
class PrivacyDialog(context: Context, private val userAgreementUrl: String, private val privacyUrl: String) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes are given in dp and converted to pixels. At density 2.0, the 16 dp padding becomes
        // 32 px and the web view is 720 px tall.
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val userTab = tab(R.id.web_yonghu, "用户协议")
        val privacyTab = tab(R.id.web_yinsi, "隐私政策")
        // A zero width with weight 1 on both tabs splits the row evenly between them.
        tabs.addView(userTab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        tabs.addView(privacyTab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(tabs)
        val webView = WebView(context).apply {
            id = R.id.webview
            // With a plain WebViewClient set, links that are followed load inside this view
            // instead of opening a browser.
            webViewClient = WebViewClient()
        }
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (360 * density).toInt()))
        val close = TextView(context).apply {
            text = "我知道了"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            setPadding(0, pad, 0, 0)
            setOnClickListener { dismiss() }
        }
        root.addView(close)
        setContentView(root)
        // The listeners are attached after setContentView, once every view they may touch is in
        // the dialog.
        userTab.setOnClickListener(UserTabListener(this))
        privacyTab.setOnClickListener(PrivacyTabListener(this))
        // This click must come after the listeners are set. Run any earlier, it would trigger
        // nothing and the dialog would open without its first page being chosen.
        userTab.performClick()
    }

    private fun tab(viewId: Int, title: String) = TextView(context).apply {
        id = viewId
        text = title
        gravity = Gravity.CENTER
    }

    companion object {
        @JvmStatic
        fun getPrivacyUrl(dialog: PrivacyDialog): String = dialog.privacyUrl

        @JvmStatic
        fun getUserAgreementUrl(dialog: PrivacyDialog): String = dialog.userAgreementUrl
    }
}
