/*
 * Runs the phone-binding flow: sendSmsCode posts a code, bindPhone submits the SMS code, and a
 * successful bind chains into fetchUserInfo and then fetchAppAdvertising. Each request does its
 * network work on the io scheduler, shows loading and results on the main thread, and is disposed
 * with the view's lifecycle. Results are persisted through AppPrefs, and the later steps read the
 * token from AppPrefs when they start. Failures come either as a non-200 code in a normal response
 * or as a thrown error handed to the injected RxErrorHandler.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel
import com.belvitec.godTurtle.idea.mvp.contract.HelpView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UserRegisterEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 登录
 */
class BindingPhonePresenter(model: AdvertDataModel, rootView: HelpView) : BasePresenter<AdvertDataModel, HelpView>(model, rootView) {
    /**
     * Every subscriber here is built with this handler, so injection must be done before any
     * request method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Refreshes advertising data with no loading UI, since both hooks are no-ops, and saves it
     * only on code 200. Other codes are dropped, and errors reach only RxErrorHandler.
     */
    fun fetchAppAdvertising(token: String) {
        // subscribeOn(io) sits nearest the source, so the request runs off the main thread; the
        // later subscribeOn(mainThread) makes doOnSubscribe run on the main thread.
        // RetryWithDelay(1, 0) allows one immediate retry.
        mModel.queryAdvertById(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe(NoOpConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NoOpAction)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<AppAdvertising>(mErrorHandler) {
                       override fun onNext(t: AppAdvertising) {
                            if (t.code == 200) {
                                AppPrefs.saveAdvertising(t)
                            }
                       }

                       override fun onError(t: Throwable) {
                            super.onError(t)
                       }
                 }
                )
    }

    /**
     * Shows a loading dialog and posts code, phone and type with no retry. A 200 BaseEntity goes
     * to showHelpResult; any other code shows the server msg. doFinally hides the dialog on
     * success, error or disposal.
     */
    fun sendSmsCode(code: String, phone: String, type: String) {
        mModel.queryAdvert(code, phone, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("发送短信中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    override fun onNext(t: BaseEntity) {
                        if (t.code == 200) {
                            mRootView!!.showHelpResult(t)
                        } else {
                            mRootView!!.showMessage(t.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // super lets RxErrorHandler handle the error first, and the view then also
                        // shows the text from ErrorMessages.toMessage.
                        super.onError(t)
                        mRootView!!.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    fun bindPhone(sms_code: String, code: String, phone: String) {
        // type is the fixed value "4" and channel is the AppPrefs value under snsIdKey; each is
        // passed through XorHexCipher.encryptHex with encryptKey before sending.
        val type = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "4")
        val channel = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey,AppPrefs.getString(AppConstants.CryptoKeys.snsIdKey))
        mModel.queryAdvertPage(sms_code, code, phone, type, channel)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("登录中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // The response is a raw string, and fromJson's result is nullable. A null
                        // result skips every code branch and ends in handleLoginError with that
                        // string.
                        val userRegisterEntity: UserRegisterEntity? = GsonUtils.fromJson(t, UserRegisterEntity::class.java)
                        if (userRegisterEntity != null && userRegisterEntity.code == 200) {
                            // This is saved before fetchUserInfo starts, and fetchUserInfo reads
                            // its token from AppPrefs at that moment.
                            AppPrefs.saveUserRegister(userRegisterEntity)
                            fetchUserInfo()
                        }else if(userRegisterEntity != null && userRegisterEntity.code == 1001){
                            // Codes 1001, 10041, 10012, 10010 and 10011 all get the same handling:
                            // the server msg is shown as is.
                            mRootView!!.showMessage(userRegisterEntity.msg!!)
                        }
                        else if(userRegisterEntity != null && userRegisterEntity.code == 10041){
                            mRootView!!.showMessage(userRegisterEntity.msg!!)
                        }
                        else if(userRegisterEntity != null && userRegisterEntity.code == 10012){
                            mRootView!!.showMessage(userRegisterEntity.msg!!)
                        }
                        else if(userRegisterEntity != null && userRegisterEntity.code == 10010){
                            mRootView!!.showMessage(userRegisterEntity.msg!!)
                        }
                        else if(userRegisterEntity != null && userRegisterEntity.code == 10011){
                            mRootView!!.showMessage(userRegisterEntity.msg!!)
                        }
                        else if(userRegisterEntity != null && userRegisterEntity.code == 20000){
                            // Code 20000 ends here with no message and no handleLoginError call.
                            return
                        }
                        else {
                            // Reached for every code not listed above.
                            AppPrefs.handleLoginError(t)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView!!.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * 用当前 token 查询，成功后保存结果并刷新广告信息
     */
    fun fetchUserInfo() {
        val token = AppPrefs.token
        mModel.queryAdvertByType(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("登录中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<AppAdvertising>(mErrorHandler) {
                    override fun onNext(t: AppAdvertising) {
                        if (t.code == 200) {
                            AppPrefs.saveAdvertising(t)
                            // fetchAppAdvertising only subscribes and returns, so showHelpEmpty
                            // runs without waiting for the advertising refresh.
                            fetchAppAdvertising(AppPrefs.token)
                            mRootView!!.showHelpEmpty()
                        } else {
                            mRootView!!.showMessage(t.msg!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView!!.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * Method that will be called when the Presenter is being Destroy,
     * clean up what need to be clean up
     */
    override fun onDestroy() {
        // Only base cleanup runs here; the requests end through bindToLifecycle.
        super.onDestroy()
    }
}
