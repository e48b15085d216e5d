/*
 * Lets the user replace their stored phone number: they pick a country code, request an SMS code,
 * then submit phone, code and country number to the presenter. Two text watchers restyle the send
 * and submit buttons as the fields change. The country label is filled by the picker result and
 * parsed back by both request methods. The presenter answers through ResultView: showResult runs
 * after a code is sent, and showChanged saves the new number and closes the screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.SmsCountDownTimer
import com.belvitec.godTurtle.idea.app.utils.UnicodeEscapeDecoder
import com.belvitec.godTurtle.idea.di.PhoneChangeComponentImpl
import com.belvitec.godTurtle.idea.di.factory.PhoneChangePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.presenter.PhoneChangePresenter
import kotlinx.android.synthetic.main.activity_phone_change.*

class PhoneChangeActivity : BaseActivity<PhoneChangePresenter>(), ResultView {
    private val phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Eight or more characters give the send button its active background, shorter input
            // the gray one; its clickability is not touched, so requestVerificationCode still
            // checks for an empty number itself.
            if (phone_edittext.text.length >= 8) {
                code_send.setBackgroundResource(R.drawable.btn_bg)
            } else {
                code_send.setBackgroundResource(R.drawable.btn_gray_bg)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    private val codeWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Six or more characters enable and highlight the submit button, and shorter input
            // disables it, so onViewClick gets no btn_change clicks until the code is long enough.
            if (phone_verification.text.length >= 6) {
                btn_change.isClickable = true
                btn_change.setBackgroundResource(R.drawable.btn_bg)
            } else {
                btn_change.isClickable = false
                btn_change.setBackgroundResource(R.drawable.btn_gray_bg)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_phone_change

    // Builds the injection component from the app component and a module wrapping this view, then
    // injects the presenter that the click handlers call through presenter?.
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = PhoneChangeComponentImpl.builder()
        builder.setAppComponent(appComponent)
        builder.setModule(PhoneChangePresenter2(this))
        builder.build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.phone_change_title))
        phone_edittext.addTextChangedListener(phoneWatcher)
        phone_verification.addTextChangedListener(codeWatcher)
        // The presenter fills the country code label, which submitPhoneChange and
        // requestVerificationCode later split to get the country number.
        presenter?.showCountryCode(phone_edittext, login_country_code)
    }

    @OnClick(R.id.code_send, R.id.btn_change, R.id.login_country_code)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_change -> submitPhoneChange()
            R.id.code_send -> requestVerificationCode()
            R.id.login_country_code -> openCityPicker()
        }
    }

    /**
     * 提交完成修改
     */
    private fun submitPhoneChange() {
        val phone = phone_edittext.text.toString()
        val code = phone_verification.text.toString()
        // Expects the label in the form written by onActivityResult, e.g. "+ 86" splits into ["+",
        // "86"], so codes[1] is "86".
        val codes = login_country_code.text.toString().split(" ")
        val countryNum = codes[1]
        // An empty phone is reported before the code is checked, so at most one prompt shows per
        // click.
        when {
            phone.isNotEmpty() -> {
                if (code.isNotEmpty()) {
                    presenter?.changePhone(phone, code, countryNum)
                } else {
                    showMessage(getString(R.string.inputcode))
                }
            }
            else -> {
                showMessage(getString(R.string.inputphone))
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun requestVerificationCode() {
        val phone = phone_edittext.text.toString()
        val codes = login_country_code.text.toString().split(" ")
        val countryNum = codes[1]
        if (phone.isNotEmpty()) {
            presenter?.sendSmsCode(phone, countryNum)
        } else {
            showMessage(getString(R.string.inputphone))
        }
    }

    /**
     * 打开城市选择
     */
    private fun openCityPicker() {
        // Request code 111 is the value onActivityResult matches before it accepts the picked
        // country.
        startActivityForResult(Intent(this, CityActivity::class.java), 111)
    }

    fun closeActivity() {
        finish()
    }

    override fun showMessage(message: String) {
        // The cast sends the call to a showMessage overload that takes Any, so it does not recurse
        // into this String override.
        showMessage(message as Any)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Missing result data or a missing country_code extra leaves the current label
            // unchanged.
            if (data == null) return
            val bundle = data.extras
            val countryCode = bundle!!.getString("country_code") ?: return
            login_country_code.text = "+ $countryCode"
        }
    }

    override fun showResult(result: BaseEntity) {
        // Starts SmsCountDownTimer on the send button with a total of 60 * 1000 ms and a step of
        // 1000 ms, which gives 60 steps.
        SmsCountDownTimer(
            code_send,
            60 * 1000L,
            1000L,
            "\u91cd\u65b0\u83b7\u53d6"
        ).start()
        // The server message is decoded from its escaped form before display, and a null decode
        // result shows nothing.
        UnicodeEscapeDecoder().decodeUnicode(result.msg.toString())?.let { showMessage(it) }
    }

    override fun showChanged(entity: BaseEntity) {
        // Saves the field's current text under the key from AppConstants.CryptoKeys.phoneKey()
        // before the screen closes.
        AppPrefs.putString(
            AppConstants.CryptoKeys.phoneKey(),
            phone_edittext.text.toString()
        )
        closeActivity()
    }
}
