/*
 * Presenter for the account page that sends user-info, avatar-upload, logout and WeChat bind or
 * unbind requests and routes each result to the view. Four of the five methods share one Rx chain:
 * the request runs on an IO thread, the loading indicator is shown and hidden on the main thread,
 * results arrive on the main thread, and the subscription is disposed with the view's lifecycle.
 * Requests read the session token from AppPrefs, and a successful WeChat bind calls login to
 * reload the account. Failures reach the injected RxErrorHandler first; the login, avatar and
 * logout handlers then show a message built by ErrorMessages.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application

import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.MinePageView
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountPresenter @Inject constructor(model: UploadModel, rootView: MinePageView) :
    BasePresenter<UploadModel, MinePageView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    /**
     * Fetches user info for token. The second subscribeOn only moves doOnSubscribe onto the main
     * thread, because the subscribeOn nearest the source keeps the request on IO.
     * RetryWithDelay(1, 0) retries once with no delay. Since retryWhen sits upstream of
     * doOnSubscribe, a retry resubscribes only the request, so showLoading fires once, and
     * doFinally hides it on success, error or disposal.
     */
    fun login(token: String) {
        (mModel.getUserInfo(token))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })

            .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    val entity = GsonUtils.fromJson<LoginEntity>(t,LoginEntity::class.java)
                    // A null parse result or any code other than 200 counts as failure; with a
                    // null entity the view gets an empty message.
                    if (entity == null || entity.code != 200) {
                        mRootView.showMessage(entity?.msg ?: "")
                    } else {

                        mRootView.showLogin(entity)
                    }
                }
                // super hands the throwable to the RxErrorHandler before the view shows a readable
                // message.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }


    /**
     * Uses the same thread, retry and loading chain as login. The token travels as its own part
     * with a multipart/form-data media type, alongside the file part supplied by the caller.
     */
    fun uploadAvatar(partList: MultipartBody.Part) {

        (mModel.uploadAvatar(
            RequestBody.create(
                MediaType.parse("multipart/form-data; charset=utf-8"),
                AppPrefs.token
            ), partList
        ))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在为您上传头像") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })

            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<UploadEntity>(mErrorHandler) {
                override fun onNext(entity: UploadEntity) {

                    if(entity.code==200) {
                        mRootView.showUploadResult(entity)
                    }else{
                        mRootView.showMessage(entity.msg!!)
                    }
                }
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }


    /**
     * Sends the stored token and passes the raw BaseEntity to showMineResult without checking its
     * code, so that view method decides what counts as success.
     */
    fun logout() {

        (mModel.logout(AppPrefs.token))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在退出登录") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })

            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                override fun onNext(t: BaseEntity) {
                    mRootView.showMineResult(t)
                }
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }
    fun unbindWechat() {
        // Without a bound phone the unbind is refused locally, so no request is sent and no
        // loading is shown.
        if(AppPrefs.phone.isEmpty()){
            mRootView.showMessage("请先绑定手机号")
            return
        }
        val params = HashMap<String, String>()
        params["token"] = AppPrefs.token
        // The request body is built from just the token entry, whereas logout passes the token
        // string directly.
        mModel.unbindWechat(
            RequestBodyFactory.createSignedBody(
                params
            )
        )
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在解除绑定微信") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                override fun onNext(entity: BaseEntity) {

                    if(entity.code==200){
                            // The view shows WeChat as not bound; doFinally hides the loading.
                            mRootView.showUnbound()
                           mRootView.showMessage("解绑成功")
                    }else{
                        mRootView.showMessage(entity.msg)
                    }
                }

                // Here failures only reach the RxErrorHandler; unlike the other calls, no message
                // is shown through the view.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })


    }

    /**
     * Binds WeChat, or changes the binding, through the app's WeChat login request (type 4 with the
     * code): sent from this signed-in device it binds the WeChat account to this one. The account
     * then reloads, showing the nickname.
     */
    fun bindWechat(code: String) {
        val encrypt = { value: String -> XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, value) }
        // Calls ApiService directly through the app component rather than through mModel. Of the
        // seventeen arguments, only the first (the encrypted type "4") and the fifteenth (the
        // encrypted code) are filled, and the rest are empty strings. This chain has no retry and
        // no loading indicator.
        ArmsUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(ApiService::class.java)
            .login(encrypt("4"), "", "", "", "", "", "", "", "", "", "", "", "", "", encrypt(code), "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    val entity = GsonUtils.fromJson<LoginEntity>(t, LoginEntity::class.java)
                    // On success the account is reloaded through login with the stored token,
                    // which runs the full loading-and-retry chain and ends in showLogin.
                    if (entity != null && entity.code == 200) login(AppPrefs.token) else mRootView.showMessage(entity?.msg ?: "")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
