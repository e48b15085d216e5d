/*
 * Lets a user link a phone number. Two text watchers enable or disable the get-code and bind
 * buttons by input length. Clicks on those buttons encrypt the inputs with XorHexCipher and pass
 * them to the injected presenter. Tapping the country-code label opens CityActivity for a result,
 * and the returned code is written into tv_code as "+ <code>", which is the format both requests
 * later split apart. The presenter answers through the HelpView callbacks: showHelpResult starts
 * the resend countdown, while showHelpEmpty leaves for MainActivity.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.SmsCountDownTimer
import com.belvitec.godTurtle.idea.app.utils.UnicodeEscapeDecoder
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.BindingPhoneComponentImpl
import com.belvitec.godTurtle.idea.di.factory.BindingPhonePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.HelpView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.presenter.BindingPhonePresenter
import kotlinx.android.synthetic.main.activity_binding_phone.*

/**
 * 描述：绑定注册手机
 */
class BindingPhoneActivity : BaseActivity<BindingPhonePresenter>(), HelpView {

    companion object {
        /**
         * Request code for CityActivity; onActivityResult acts only on results that carry this
         * value.
         */
        private val COUNTRY_CODE_REQUEST = 111
    }

    private val phoneWatcher = PhoneTextWatcher()

    private val codeWatcher = CodeTextWatcher()

    inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Enables btn_get_code once the phone field holds at least 8 characters: for example, 7
        // characters leave it gray and unclickable, and 8 turn it red and clickable.
        override fun afterTextChanged(s: Editable) {
            if (et_phone.text.length >= 8) {
                btn_get_code.isClickable = true//可点击状态
                btn_get_code.setBackgroundResource(R.drawable.button_red)//背景
            } else {
                btn_get_code.isClickable = false//可点击状态
                btn_get_code.setBackgroundResource(R.drawable.button_gray)//背景
            }
        }
    }

    inner class CodeTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Enables binding only when the phone has at least 8 characters and the code at least 6,
         * so an 11-digit phone with a 5-digit code stays gray. This watcher runs only on edits of
         * et_code.
         */
        override fun afterTextChanged(s: Editable) {
            if (et_phone.text.toString().isEmpty() || et_phone.text.toString().length < 8 || s.length < 6) {
                btn_binding_account.background = ContextCompat.getDrawable(this@BindingPhoneActivity, R.drawable.button_gray)
                btn_binding_account.isClickable = false
            } else {
                btn_binding_account.background = ContextCompat.getDrawable(this@BindingPhoneActivity, R.drawable.button_red)
                btn_binding_account.isClickable = true
            }
        }
    }

    // Injects this activity through BindingPhoneComponentImpl, with BindingPhonePresenter2 built
    // around this activity as its view; this fills the presenter used by requestCode and
    // bindAccount, whose ?. calls do nothing while it is null.
    override fun setupActivityComponent(appComponent: AppComponent) {
        BindingPhoneComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(BindingPhonePresenter2(this))
            .build()
            .inject(this)
    }

    // Attaches the watchers, so button states start following the fields only from the first edit.
    override fun initData(savedInstanceState: Bundle?) {
        toolbar_title.visibility = View.GONE
        et_phone.addTextChangedListener(phoneWatcher)
        et_code.addTextChangedListener(codeWatcher)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_phone
    }


    @OnClick(R.id.btn_get_code, R.id.btn_binding_account, R.id.tv_code)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_binding_account -> bindAccount()
            R.id.btn_get_code -> requestCode()
            R.id.tv_code -> openCityPicker()
        }
    }

    // Sends the SMS request with each value encrypted under the same key, and the code argument is
    // a fixed "1". The country comes from tv_code split on spaces, so "+ 86" yields "86"; this
    // relies on the "+ <code>" form written by onActivityResult.
    private fun requestCode() {
        if (et_phone.text.toString().isEmpty()) {
            showMessage("手机号不能为空")
            return
        }
        val phone = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, et_phone.text.toString())
        val code = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val country = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, tv_code.text.toString().split(" ")[1])
        presenter?.sendSmsCode(country, phone, code)
    }

    // Checks both fields, trimming the code, then passes the encrypted code, country and phone in
    // that order, which differs from the argument order of sendSmsCode.
    private fun bindAccount() {
        if (et_phone.text.toString().isEmpty()) {
            showMessage("手机号不能为空")
            return
        }
        if (et_code.text.toString().trim().isEmpty()) {
            showMessage("验证码不能为空")
            return
        }
        val phone = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, et_phone.text.toString())
        val code = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, et_code.text.toString().trim())
        val country = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, tv_code.text.toString().split(" ")[1])
        presenter?.bindPhone(code, country, phone)
    }

    private fun openCityPicker() {
        val i = Intent(this, CityActivity::class.java)
        this.startActivityForResult(i, COUNTRY_CODE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes, null data or a missing country_code leave
        // tv_code unchanged. Otherwise it stores "+ " and the code, and that space is the
        // separator requestCode and bindAccount split on.
        if (requestCode == COUNTRY_CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val countryNo = data.extras!!.getString("country_code") ?: return
            tv_code.text = "+ $countryNo"//渲染上去
        }
    }

    // Starts a countdown on btn_get_code of 60 000 ms (1 × 60 × 1000), ticking every 1000 ms, with
    // the label 重新获取. It then shows entity.msg after UnicodeEscapeDecoder and skips the message
    // when the decoded result is null.
    override fun showHelpResult(entity: BaseEntity) {
        val time = SmsCountDownTimer(btn_get_code, 1 * 60 * 1000L, 1000, "重新获取")
        time.start()
        val message = UnicodeEscapeDecoder().decodeUnicode(entity.msg)
        if (null != message) {
            showMessage(message)
        }
    }

    // Removes LoginActivity through AppManager, then opens MainActivity and finishes this screen.
    override fun showHelpEmpty() {
        AppManager.getAppManager().killActivity(LoginActivity::class.java)
        startIntent(Intent(this@BindingPhoneActivity, MainActivity::class.java))
        finishActivity()
    }


    // The cast to Any makes the call resolve to the overload taking Any rather than calling this
    // method again.
    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    override fun showLoading(message: String?) {
        DialogUtils.showWaitDialog(this, message!!)
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    // Starts the activity through ArmsUtils rather than through this Activity's own startActivity.
    fun startIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    fun finishActivity() {
        finish()
    }
}
