/*
 * Loads help feedback for the stored token through HelpFankuiModel and shows it on a
 * HelpFankuiView. The request runs on io with one immediate retry, wraps the call in a main-thread
 * loading indicator and is disposed with the view's lifecycle.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity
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

class HelpFanKuiPresenter(model: HelpFankuiModel, rootView: HelpFankuiView) : BasePresenter<HelpFankuiModel, HelpFankuiView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager

    fun loadHelpFeedback() {
        val token = AppPrefs.token
        // The token is passed straight to queryHelpFankui; the later subscribeOn(mainThread) makes
        // showLoading run on the main thread.
        this.mModel.queryHelpFankui(token).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0)).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                viewOf(this@HelpFanKuiPresenter).showLoading("获取反馈中")

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(object : Action {
            override fun run() {
                // Hides the indicator after success, error or disposal.
                viewOf(this@HelpFanKuiPresenter).hideLoading()


            }
        }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<HelpFankuiEntity>(mErrorHandler) {
            override fun onNext(t: HelpFankuiEntity) {
                // Only a 200 code reaches the view; other codes are dropped with no message.
                if (t.code == 200) {
                    viewOf(this@HelpFanKuiPresenter).showHelpFankui(t)
                }

            }

            // Errors go only to RxErrorHandler; unlike the other presenters, no message is shown
            // on the view.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })


    }

    companion object {

        /**
         * Gives the anonymous subscribers typed access to mRootView as a HelpFankuiView.
         */
        private fun viewOf(p: HelpFanKuiPresenter): HelpFankuiView {
            return p.mRootView
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
