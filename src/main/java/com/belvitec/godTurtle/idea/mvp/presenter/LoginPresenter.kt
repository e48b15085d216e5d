/*
 * Handles the login screen's network calls: sending an SMS code, SMS login, WeChat-code login, and
 * the profile and advertising fetches that follow. Each method builds an RxJava chain on the model
 * that runs the request on the IO thread, shows and hides loading on the main thread, binds to the
 * view's lifecycle and routes failures through the injected RxErrorHandler. Both login methods
 * parse the raw JSON reply themselves. On code 200 they store it through AppPrefs and call
 * loadUserInfo, which then stores its own reply, starts loadAdvertising and tells the view login
 * succeeded.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.os.Build
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.CouponView
import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.json.JSONObject
import javax.inject.Inject

/**
 * 登录 Presenter
 * 短信登录、微信登录、发送验证码
 */
class LoginPresenter @Inject
/**
 * Model and view arrive by constructor injection, while the lateinit fields below are filled by
 * member injection afterwards, so they must not be read from the constructor.
 */
constructor(model: LoginModel2, rootView: CouponView) : BasePresenter<LoginModel2, CouponView>(model, rootView) {
    // Passed to every ErrorHandleSubscriber in this class, so each failure reaches the shared
    // error handling before any per-call onError code runs.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    /**
     * 广告
     */
    fun loadAdvertising(token: String) {
        // RetryWithDelay(1, 0) resubscribes once, with no delay, after a failure, so this fetch is
        // tried at most twice; the other methods pass 0 and never retry. The empty doOnSubscribe
        // and doFinally leave the loading indicator alone, so this request, also started from
        // loadUserInfo, runs without visible loading.
        mModel.fetchLoginAdvertising(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {

                })
                .compose<AppAdvertising>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<AppAdvertising>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<AppAdvertising>(mErrorHandler) {

                    override fun onNext(data: AppAdvertising) {
                        // Only a 200 reply replaces the stored advertising; any other code is
                        // dropped without feedback to the view.
                        if (data.code == 200) {
                            AppPrefs.saveAdvertising(data)
                        }
                    }

                    // Failures here reach only the shared error handler; unlike the other methods,
                    // no message is shown to the view.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * 短信登录
     */
    fun loginWithSms(sms_code: String, code: String, phone: String) {
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the
        // main thread, while the first subscribeOn(io) still moves the request itself onto the IO
        // thread.
        mModel.loginBySms(sms_code, code, phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                    mRootView.showLoading("登录中")
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    // doFinally runs on completion, on error and on disposal by the lifecycle
                    // binding, so the loading indicator is hidden in each of these cases.
                    mRootView.hideLoading()
                })
                .compose<String>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {

                    override fun onNext(json: String) {
                        // The reply stays a raw String because the 20000 branch rereads it with
                        // org.json; every branch below also requires data to be non-null, so a
                        // reply that GsonUtils cannot turn into an entity falls through to
                        // handleLoginError.
                        val data = GsonUtils.fromJson(json, LoginEntity::class.java)
                        if (data != null && data.code == 200) {
                            // saveLogin runs before loadUserInfo, which reads AppPrefs.token when
                            // it builds its request, so the login just returned is stored first.
                            AppPrefs.saveLogin(data)
                            loadUserInfo()
                        } else if (data != null && data.code == 1001) {
                            // Codes 1001, 10041, 10012, 10010 and 10011 each just show the
                            // server's msg; loginWithWechat checks the same list without 10011.
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10041) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10012) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10010) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10011) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 20000) {
                            // For code 20000, org.json reads data.sns_id straight from the reply,
                            // throwing JSONException if either key is absent. The value is stored
                            // under snsIdKey before the view is notified through onSnsIdSaved.
                            val jsonObject = JSONObject(json)
                            val jsonData = jsonObject.getJSONObject("data")
                            val snsId = jsonData.getString("sns_id")
                            AppPrefs.putString(AppConstants.CryptoKeys.snsIdKey, snsId)
                            mRootView.onSnsIdSaved()
                        } else {
                            // Any unlisted code, or a reply with no parsed entity, is handed over
                            // as raw JSON.
                            AppPrefs.handleLoginError(json)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // super.onError passes the throwable to RxErrorHandler first; the view
                        // then also gets a readable text from ErrorMessages.
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * 微信登录
     */
    fun loginWithWechat(appid: String, secret: String, code: String) {
        // The WeChat auth code, the device brand and a fixed device-type string are each XOR-hex
        // encrypted with the same encryptKey. The brand is URL-encoded before it is encrypted, not
        // after.
        val encryptedCode = XorHexCipher.encryptHex(
            AppConstants.CryptoKeys.encryptKey, code)
        val encryptedBrand = XorHexCipher.encryptHex(
            AppConstants.CryptoKeys.encryptKey, com.jess.arms.utils.UrlEncoderUtils.toURLEncoded(Build.BRAND))
        val encryptedDeviceType = XorHexCipher.encryptHex(
            AppConstants.CryptoKeys.encryptKey, "4")
        // registerAccount takes seventeen positional strings. Only the first (device type),
        // fifteenth (code) and sixteenth (brand) are filled and the rest are sent empty, so the
        // argument order must match the model's signature exactly.
        mModel.registerAccount(
            encryptedDeviceType, "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", encryptedCode, encryptedBrand, "")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                    mRootView.showLoading("微信登录中")
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView.hideLoading() })
                .compose<String>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {

                    override fun onNext(json: String) {
                        // Parsing and branching match loginWithSms, except that code 10011 is not
                        // listed here and so reaches handleLoginError.
                        val data = GsonUtils.fromJson(json, LoginEntity::class.java)
                        if (data != null && data.code == 200) {
                            AppPrefs.saveLogin(data)
                            loadUserInfo()
                        } else if (data != null && data.code == 1001) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10041) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10012) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 10010) {
                            mRootView.showMessage(data.msg!!)
                        } else if (data != null && data.code == 20000) {
                            val jsonObject = JSONObject(json)
                            val jsonData = jsonObject.getJSONObject("data")
                            val snsId = jsonData.getString("sns_id")
                            AppPrefs.putString(AppConstants.CryptoKeys.snsIdKey, snsId)
                            mRootView.onSnsIdSaved()
                        } else {
                            AppPrefs.handleLoginError(json)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(code: String, phone: String, type: String) {
        // The model already returns a BaseEntity, so no manual JSON parsing is needed; the loading
        // text shows while the request is in flight.
        mModel.sendSmsCode(code, phone, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                    mRootView.showLoading("发送短信中")
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose<BaseEntity>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    override fun onNext(data: BaseEntity) {
                        // Only 200 reaches onSmsCodeSent, which receives the whole entity; every
                        // other code shows data.msg instead.
                        if (data.code == 200) {
                            mRootView.onSmsCodeSent(data)
                        } else {
                            mRootView.showMessage(data.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })

    }

    /**
     * 用户信息
     */
    fun loadUserInfo() {
        // AppPrefs.token is read at call time, so this depends on saveLogin having run. The
        // request goes through fetchSplashAdvertising, and its reply is an AppAdvertising.
        mModel.fetchSplashAdvertising(AppPrefs.token)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                    mRootView.showLoading("登录中")
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    mRootView.hideLoading()
                })
                .compose<AppAdvertising>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<AppAdvertising>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<AppAdvertising>(mErrorHandler) {
                    override fun onNext(data: AppAdvertising) {
                        if (data.code == 200) {
                            // On success this reply is stored, and loadAdvertising then starts as
                            // a separate request that is not awaited before the view hears of the
                            // login; a failure of that second request does not undo
                            // onLoginSuccess.
                            AppPrefs.saveAdvertising(data)
                            loadAdvertising(AppPrefs.token)
                            mRootView.onLoginSuccess()
                        } else {
                            mRootView.showMessage(data.msg!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }


    // Adds nothing to BasePresenter's teardown; the lifecycle binding on each chain is what
    // disposes pending requests.
    override fun onDestroy() {
        super.onDestroy()
    }
}
