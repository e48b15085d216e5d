/*
 * Supports changing the account phone number on a ResultView: showing the saved country code,
 * requesting an SMS code and binding the new phone. Phone, verification code and SMS code are
 * encrypted with XorHexCipher under AppConstants.CryptoKeys.encryptKey before they are sent, while
 * the token goes as stored. Both network calls run on IO with results on the main thread, one
 * retry, lifecycle binding and RxErrorHandler for failures. Code 200 triggers a view callback and
 * a message; any other code shows the server message.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.PaymentModel
import com.belvitec.godTurtle.idea.mvp.contract.ResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import java.util.HashMap
import javax.inject.Inject

/**
 * 手机号变更
 *
 */
class PhoneChangePresenter @Inject
constructor(model: PaymentModel, rootView: ResultView) : BasePresenter<PaymentModel, ResultView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager
    /**
     * 显示国家码
     */
    fun showCountryCode(phone: EditText, code: TextView) {
        // Reads the stored country code twice. When it has length zero the label keeps its current
        // text; otherwise it shows the code after a plus sign and a space.
        if (AppPrefs.getString(AppConstants.CryptoKeys.countryCodeKey()).length > 0) {
            code.text = "+ " + AppPrefs.getString(AppConstants.CryptoKeys.countryCodeKey())
        }
    }


    /**
     * 发送短信验证码的接口
     */
    fun sendSmsCode(phone: String, code: String) {
        // All three values use the same key. The mode argument is always the literal 1, encrypted
        // like the rest. The encrypted strings go to sendSms as separate arguments, not as a
        // signed body.
        var enCode = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,code)
        var enPhone = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,phone)
        var enMode = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,"1")
        mModel.sendSms(enCode, enPhone, enMode)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(sendSmsStartConsumer)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(sendSmsFinallyAction)
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                override fun onNext(responseEntity: BaseEntity) {
                    // On code 200 the view receives the full response before the success message;
                    // other codes show msg from the server.
                    if (responseEntity.code == 200) {
                        mRootView.showResult(responseEntity)
                        mRootView.showMessage("发送成功")
                    } else {
                        mRootView.showMessage(responseEntity.msg)
                    }
                }

                // No message reaches the view on failure; only the global error handler reacts.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    fun changePhone(phone: String, smsCode: String, code: String) {
        val params = HashMap<String, String>()
        // The keys code, phone and sms_code carry encrypted values and the token stays plain. The
        // whole map is wrapped by createSignedBody before it reaches bindPhone.
        params.put("code", XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,code))
        params.put("phone", XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,phone))
        params["sms_code"] = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,smsCode)
        params.put("token", AppPrefs.token)

        mModel.bindPhone(RequestBodyFactory.createSignedBody(params))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(changePhoneStartConsumer)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(changePhoneFinallyAction)
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                override fun onNext(responseEntity: BaseEntity) {
                    // On success, showChanged runs first and then a confirmation message, the same
                    // order sendSmsCode uses.
                    if (responseEntity.code == 200) {
                        mRootView.showChanged(responseEntity)
                        mRootView.showMessage("修改成功")
                    } else {
                        mRootView.showMessage(responseEntity.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private object changePhoneStartConsumer : Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
        }
    }
    private object changePhoneFinallyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }
    private object sendSmsStartConsumer : Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
        }
    }

    private object sendSmsFinallyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }
}
