/*
 * Drives the login screen: clicks read the phone and code fields, reject empty ones, and pass the
 * presenter values encrypted by encrypt() with the AppConstants key. The presenter answers through
 * the CouponView callbacks: onSmsCodeSent starts the resend countdown, onSnsIdSaved opens phone
 * binding, and onLoginSuccess opens MainActivity and closes this screen. The country code lives in
 * the label text with a leading "+", filled from prefs at start and from CityActivity's result.
 * WeChat login comes back later as an EventBus event handled on the main thread.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.WeixinLoginEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.SmsCountDownTimer
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.LoginActivityInjectorImpl
import com.belvitec.godTurtle.idea.di.factory.LoginPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.CouponView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.presenter.LoginPresenter
import com.belvitec.godTurtle.idea.wxapi.WxApiManager
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录：国家/地区区号、手机号 + 短信验证码，或微信授权；须先勾选用户协议和隐私政策。
 * The eight clickable views are bound by LoginActivity_ViewBinding to onViewClicked.
 */
class LoginActivity : BaseActivity<LoginPresenter>(), CouponView {

    companion object {
        /**
         * Request code that ties CityActivity's result to onActivityResult; a result under any
         * other request code is ignored there.
         */
        private const val COUNTRY_CODE_REQUEST = 111
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injector with this activity wrapped in LoginPresenter2, then injects this
        // activity's fields.
        LoginActivityInjectorImpl.builder()
            .appComponent(appComponent)
            .udpModule(LoginPresenter2(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An empty saved code keeps the label's layout text, so countryCode() then reads whatever
        // that text shows.
        val savedCode = AppPrefs.getString(AppConstants.CryptoKeys.countryCodeKey())
        if (savedCode.isNotEmpty()) login_country_code.text = "+$savedCode"
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.login_country_code -> startActivityForResult(Intent(this, CityActivity::class.java), COUNTRY_CODE_REQUEST)
            R.id.code_send -> requestCode()
            R.id.loginAction -> login()
            R.id.tv_go -> xieyi_select.toggle()
            R.id.tv_protocol_action -> openUserAgreement()
            R.id.tv_privacy_policy -> startActivity(Intent(this, LoadWebViewActivity::class.java))
            // The terms check runs first; when the box is unticked, termsAccepted shows the
            // warning and WeChat login is not started.
            R.id.iv_wechat -> if (termsAccepted()) {
                WxApiManager.provider.getInstance(App.getInstance()!!.getWxApi(this)).login()
            }
        }
    }

    private fun encrypt(value: String): String = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, value)

    /**
     * Removes every "+" and trims spaces, so "+86" becomes "86" before it is encrypted.
     */
    private fun countryCode(): String = login_country_code.text.toString().replace("+", "").trim()

    private fun requestCode() {
        val phone = et_phone.text.toString().trim()
        if (phone.isEmpty()) {
            showMessage(getString(R.string.login_phone_empty))
            return
        }
        // The third argument is the constant "1", encrypted with the same key as the other two.
        presenter?.sendSmsCode(encrypt(countryCode()), encrypt(phone), encrypt("1"))
    }

    private fun login() {
        val phone = et_phone.text.toString().trim()
        val smsCode = et_code.text.toString().trim()
        // Checks run in order, so only the first failing one shows a message; the terms check
        // comes last and shows its own warning.
        when {
            phone.isEmpty() -> showMessage(getString(R.string.login_phone_empty))
            smsCode.isEmpty() -> showMessage(getString(R.string.login_code_empty))
            termsAccepted() -> presenter?.loginWithSms(encrypt(smsCode), encrypt(countryCode()), encrypt(phone))
        }
    }

    private fun termsAccepted(): Boolean {
        // Shows the warning itself, so callers only branch on the returned value.
        if (!xieyi_select.isChecked) showMessage(getString(R.string.login_terms_unticked))
        return xieyi_select.isChecked
    }

    /** ProtocolActivity shows the page saved under these two keys. */
    private fun openUserAgreement() {
        // Both values are stored before the activity starts, so the page finds them when it opens.
        SPUtils.getInstance().put("shengui_web_title", getString(R.string.login_user_agreement))
        SPUtils.getInstance().put("shengui_web_url",
            UrlConstants.backend("https://" + UrlConstants.host + UrlConstants.protocolPath))
        startActivity(Intent(this, ProtocolActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == COUNTRY_CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing intent, missing extras or missing key returns early and leaves the label
            // unchanged.
            val countryNo = data?.extras?.getString("country_code") ?: return
            login_country_code.text = "+$countryNo"
        }
    }

    /** WeChat's authorisation code, delivered by WXEntryActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeixinLogin(event: WeixinLoginEvent) {
        presenter?.loginWithWechat("", "", event.weixinCode)
    }

    override fun onSmsCodeSent(baseEntity: BaseEntity) {
        // Counts 60 000 ms in 1 000 ms ticks on the send button; the server message is shown only
        // when it is not empty.
        SmsCountDownTimer(code_send, 60 * 1000L, 1000, getString(R.string.login_code_resend)).start()
        if (baseEntity.msg.isNotEmpty()) showMessage(baseEntity.msg)
    }

    override fun onSnsIdSaved() {
        startActivity(Intent(this, BindingPhoneActivity::class.java))
    }

    override fun onLoginSuccess() {
        ArmsUtils.startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return to login.
        finish()
    }

    override fun showLoading() {
        showLoading("")
    }

    override fun showLoading(message: String?) {
        DialogUtils.showWaitDialog(this, message ?: "")
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }
}
