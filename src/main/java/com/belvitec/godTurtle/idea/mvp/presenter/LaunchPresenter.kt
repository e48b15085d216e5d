/*
 * Drives three independent launch calls that can be made in any order. loadAdvertising and
 * loadConfig store a reply in AppPrefs only when its code is 200 and otherwise drop it silently.
 * login parses a raw JSON string and routes it by code to the view or to AppPrefs. Each call runs
 * its request on an IO thread, delivers on the main thread, is disposed with the view's lifecycle
 * and sends stream errors to the injected RxErrorHandler.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel
import com.belvitec.godTurtle.idea.mvp.contract.LoginView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

class LaunchPresenter @Inject constructor(model: AdvertisingModel, rootView: LoginView) :
    BasePresenter<AdvertisingModel, LoginView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager
    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    fun loadAdvertising(token: String) {
        mModel.fetchAdvertising(token).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1,0))
                .doOnSubscribe{  }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally{ }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<AppAdvertising>(mErrorHandler) {
            override fun onNext(t: AppAdvertising) { 
                if(t.code == 200) {
                    AppPrefs.saveAdvertising(t)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t) 
            }
        })
    }

    fun login(token: String) {
        mModel.getUserInfo(token).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1,0))
                .doOnSubscribe{  }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally{ }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
            // Parsing the raw string here keeps the original JSON available for the final branch,
            // which passes it to AppPrefs.handleLoginError.
            override fun onNext(t: String) {

                val loginResult = GsonUtils.fromJson(t, LoginEntity::class.java)
                // Codes are tested in order. 200 saves the user info before signalling success.
                // 1001, 10041 and 10010 pass the whole result to showLogin, while 10012 and 20000
                // show only its message. Any other code falls through to handleLoginError. A null
                // parse result does too, because null?.code equals none of the numbers.
                if(loginResult?.code == 200){
                    AppPrefs.saveLoginUserInfo(loginResult)
                    mRootView.showLoginSuccess()
                }else if(loginResult?.code == 1001 || loginResult?.code == 10041){

                    mRootView.showLogin(loginResult!!)
                }else if(loginResult?.code == 10012){
                    mRootView.showMessage(loginResult!!.msg!!)
                }else if(loginResult?.code == 10010){
                    mRootView.showLogin(loginResult!!)
                }else if(loginResult?.code == 20000){
                    mRootView.showMessage(loginResult!!.msg!!)
                }else{
                    AppPrefs.handleLoginError(t)
                }
            }
            override fun onError(t: Throwable) {
                super.onError(t) 
            }
        })
    }

    /**
     * Unlike the other two calls, this one takes no token. A reply with code 200 is stored through
     * AppPrefs.saveConfig.
     */
    fun loadConfig() {
        mModel.fetchConfig().subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1,0))
                .doOnSubscribe{  }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally{ }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ConfigV2Entity>(mErrorHandler) {
            override fun onNext(t: ConfigV2Entity) {
                if(t.code == 200) {
                    AppPrefs.saveConfig(t)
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
}
