/*
 * Sends two token-signed requests through OnlineModel and routes the results to an
 * OnlineStatusView. checkConnection runs without any indicator and stores judge_days in AppPrefs
 * when the code is 200. loadOnlineStatus shows a loading indicator and passes the entity or its
 * message to the view. Both requests run on io with one immediate retry, run their hooks on the
 * main thread and are disposed with the view's lifecycle.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class DeviceStorePresenter(model: OnlineModel, rootView: OnlineStatusView) : BasePresenter<OnlineModel, OnlineStatusView>(model, rootView) {

    /**
     * Must be injected before either request method runs, because the subscribers are built with
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager
    /**
     * Posts the stored token, signed by RequestBodyFactory, to connectOnline; nothing is shown
     * while it runs, because both hooks are the no-op objects.
     */
    fun checkConnection() {
        val hashMap = HashMap<String, String>()
        hashMap["token"] = AppPrefs.token
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) only
        // moves doOnSubscribe, and observeOn delivers results on the main thread.
        // RetryWithDelay(1, 0) resubscribes once, without waiting, after an error.
        this.mModel.connectOnline(RequestBodyFactory.createSignedBody(hashMap)).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0)).doOnSubscribe(DeviceStoreNoOpDisposableConsumer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(DeviceStoreNoOpAction).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<ConnectEntity>(mErrorHandler) {
            override fun onNext(t: ConnectEntity) {
                if (t.code == 200) {
                    // Only a 200 code stores anything; data and judge_days are asserted non-null,
                    // so a missing value throws inside onNext. Other codes are dropped without a
                    // message.
                    AppPrefs.putString(AppConstants.CryptoKeys.judgeDaysKey(), t.data!!.judge_days!!)


                }

            }

            // super.onError hands the error to RxErrorHandler first; the view then shows the text
            // that ErrorMessages maps it to.
            override fun onError(t: Throwable) {
                super.onError(t)
                viewOf(this@DeviceStorePresenter).showMessage(ErrorMessages.toMessage(t))
            }
        })
    }

    fun loadOnlineStatus() {
        val hashMap = HashMap<String, String>()
        hashMap["token"] = AppPrefs.token
        // Same pipeline as checkConnection, except that the subscribe and finally hooks show and
        // hide the loading indicator.
        this.mModel.fetchOnlineStatus(RequestBodyFactory.createSignedBody(hashMap)).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0)).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                viewOf(this@DeviceStorePresenter).showLoading("获取套餐中")

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(object : Action {
            override fun run() {
                // doFinally runs after success, error or disposal, so the indicator is hidden in
                // every outcome.
                viewOf(this@DeviceStorePresenter).hideLoading()


            }
        }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<OnlineEntity>(mErrorHandler) {
            override fun onNext(t: OnlineEntity) {
                if (t.code == 200) {
                    viewOf(this@DeviceStorePresenter).showOnlineStatus(t)
                } else {
                    // A non-200 response must carry msg, which is asserted non-null before it is
                    // shown.
                    viewOf(this@DeviceStorePresenter).showMessage(t.msg!!)
                }

            }

            override fun onError(t: Throwable) {
                super.onError(t)
                viewOf(this@DeviceStorePresenter).showMessage(ErrorMessages.toMessage(t))
            }
        })


    }

    companion object {

        /**
         * Gives the anonymous subscribers typed access to mRootView as an OnlineStatusView.
         */
        private fun viewOf(p: DeviceStorePresenter): OnlineStatusView {
            return p.mRootView
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
