/*
 * Shows the app's version and turns four rows into actions: copying a label's text through the
 * presenter, copying a label's text and opening WeChat, and opening two web pages. Dagger
 * injection in setupActivityComponent supplies the presenter. initData fills the title and version
 * labels, and onViewClicked dispatches row clicks by view id.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.di.AboutComponent
import com.belvitec.godTurtle.idea.di.factory.AboutPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.CartView
import com.belvitec.godTurtle.idea.mvp.presenter.AboutPresenter
import com.belvitec.godTurtle.idea.wxapi.WxApiManager

class AboutActivity : BaseActivity<AboutPresenter>(), CartView {

    /**
     * Starts the intent through ArmsUtils rather than through this activity. Only the protocol row
     * uses it.
     */
    fun launchIntent(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    // 设置标题和版本号
    override fun initData(savedInstanceState: Bundle?) {
        val title_bar= findViewById<TextView>(R.id.toolbar_title)
        setTitle(getString(R.string.home_about))
        // The !! makes a missing tv_versionname view fail here. For version name 1.2.0, the label
        // reads "V 1.2.0".
        var versionname = findViewById<TextView>(R.id.tv_versionname)!!
        versionname.setText("V "+com.jess.arms.utils.DeviceUtils.getVersionName(this))
    }

    // Dagger 注入
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the About component with a module made from this activity, then injects this
        // activity's fields.
        AboutComponent.builder()
            .appComponent(appComponent)
            .module(AboutPresenter2(this))
            .build().inject(this)
    }

    // 返回布局 id
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about
    }

    override fun showMessage(message: String) {
        // The cast makes Kotlin pick the showMessage(Any) overload. Without it, this call would resolve to
        // itself and recurse forever.
        showMessage(message as Any)
    }

    @OnClick( R.id.rl_feedback, R.id.rl_protocol, R.id.rl_service, R.id.rl_wechat)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_feedback -> {
                    // Label text is read at click time. presenter is nullable, so this click does
                    // nothing while it is null.
                    presenter?.copyEmail(this,findViewById<TextView>(R.id.tv_pwd)!!.text.toString())
            }
            R.id.rl_wechat -> {
                // The tv_email text is read at click time. App.getInstance() must be non-null, or
                // the !! throws.
                WxApiManager.provider.getInstance(App.getInstance()!!.getWxApi(this)).copyAndOpenWeChat(this,findViewById<TextView>(R.id.tv_email)!!.text.toString())
            }
            R.id.rl_protocol -> {
                launchIntent(Intent(this, LoadWebViewActivity::class.java))
            }
            R.id.rl_service -> {
                val mintent = Intent()
                mintent.setClass(this, CustomerWebViewActivity::class.java)
                // The page title and url travel as extras under keys from AppConstants.CryptoKeys.
                // The url is the base string with protocolPath appended, passed through
                // UrlConstants.backend.
                mintent.putExtra(AppConstants.CryptoKeys.titleKey(),"服务条款")
                mintent.putExtra(AppConstants.CryptoKeys.urlKey(),UrlConstants.backend("https://service.example" + UrlConstants.protocolPath))
                startActivity(mintent)
            }
        }
    }

}
