/*
 * Drives three network calls for a LoginResultView: loading the user for a token, sending a ticket
 * to registerFirebase with the stored token, and querying whether a device can be bought. Each
 * call uses the same RxJava chain. The request runs on the IO thread, while hooks and results run
 * on the main thread. Failures are retried once, the stream is bound to the view's lifecycle, and
 * errors reach the injected RxErrorHandler through ErrorHandleSubscriber. Results end up in
 * AppPrefs or in view callbacks.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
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

class MyPresenter @Inject
constructor(model: DeviceModel, rootView: LoginResultView) : com.jess.arms.mvp.BasePresenter<DeviceModel, LoginResultView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    //token 登录
    fun loginByToken(token: String) {
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while getUserInfo still subscribes on IO. doFinally hides the loading view after
        // success, error or disposal.
        mModel.getUserInfo(token)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer { disposable -> mRootView.showLoading("获取个人信息中") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally({ mRootView.hideLoading() })
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                // The response arrives as raw JSON text and is parsed here. A null parse result
                // skips every code branch and ends in handleLoginError with the original string.
                override fun onNext(loginStr: String) {
                    //正常处理
                    val loginEntity = GsonUtils.fromJson(loginStr, LoginEntity::class.java)
                    //登录成功处理
                    if (loginEntity != null && loginEntity.code == 200) {
                        // Only code 200 saves the user info, and it does so before the view
                        // callback, so prefs already hold the new login when showRegisterSuccess
                        // runs.
                        AppPrefs.saveLoginUserInfo(loginEntity)
                        mRootView.showRegisterSuccess(loginEntity)
                    } else {
                        // Codes 1001, 10041 and 10010 share one path to showLoginSuccess and save
                        // nothing to prefs. Codes 10012 and 20000 only show the server message.
                        if (loginEntity != null && loginEntity.code == 1001 ||
                            loginEntity != null && loginEntity.code == 10041 ||
                            loginEntity != null && loginEntity.code == 10010
                        ) {
                            // The !! cannot throw here, because every alternative in the condition
                            // already checked loginEntity for null.
                            mRootView.showLoginSuccess(loginEntity!!)
                        } else if (loginEntity != null && loginEntity.code == 10012) {
                            mRootView.showMessage(loginEntity.msg!!)
                        } else if (loginEntity != null && loginEntity.code == 20000) {
                            mRootView.showMessage(loginEntity.msg!!)
                        } else {
                            //其他错误code 按默认处理
                            AppPrefs.handleLoginError(loginStr)
                        }
                    }
                }

                // super.onError lets the global RxErrorHandler act first. Then the view also gets
                // a message that ErrorMessages builds from the same throwable.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    fun submitTicket( ticket:String) {
        // Unlike loginByToken, this call's subscribe and finally hooks are the private singleton
        // objects declared at the end of the class.
        mModel.registerFirebase(ticket,AppPrefs.token)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(ticketStartConsumer)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ticketFinallyAction)
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                override fun onNext(responseEntity: BaseEntity) {
                    // the result code is read but not acted upon
                    when(responseEntity.code){
                        200->{
                        }
                    }
                }
                // Only the global handler sees the error; no message reaches the view for this
                // call.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }
    // Sends a signed body built from a one-entry map holding the token. On code 200, data.purchase
    // is stored as an int in AppPrefs under the key from purchaseKey(); any other code shows the
    // server message.
    fun checkCanBuyDevice( ) {
        var params = HashMap<String, String>()
        params.put("token", AppPrefs.token)
        mModel.queryCanBuyDevices(RequestBodyFactory.createSignedBody(params))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(canBuyDeviceStartConsumer)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(canBuyDeviceFinallyAction)
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<CanBuyDeviceEntity>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<CanBuyDeviceEntity>(mErrorHandler) {
                override fun onNext(canBuyDeviceEntity: CanBuyDeviceEntity) {
                    if (canBuyDeviceEntity.code == 200) {
                        AppPrefs.putInt(AppConstants.CryptoKeys.purchaseKey(), canBuyDeviceEntity.data.purchase)
                    } else {
                        mRootView.showMessage(canBuyDeviceEntity.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    private object canBuyDeviceStartConsumer : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
        }
    }
    private object canBuyDeviceFinallyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }
    private object ticketStartConsumer : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
        }
    }
    private object ticketFinallyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }
}
