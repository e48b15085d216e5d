/*
 * Loads the feedback list for the stored token through FeedBackListModel and hands it to a
 * FeedBackSubmitView. The request runs on the io scheduler with one immediate retry. It shows a
 * loading indicator on subscribe and hides it in doFinally, both on the main thread, and is
 * disposed with the view's lifecycle.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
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

class FanKuiPresenter(model: FeedBackListModel, rootView: FeedBackSubmitView) : BasePresenter<FeedBackListModel, FeedBackSubmitView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager

    /**
     * The token goes to queryFeedBackList as a plain argument, not inside a signed body.
     */
    fun loadFeedbackList() {
        val token = AppPrefs.token
        // The second subscribeOn(mainThread) is what runs this doOnSubscribe on the main thread,
        // where showLoading can touch the UI.
        this.mModel.queryFeedBackList(token).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0)).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                viewOf(this@FanKuiPresenter).showLoading("请求网络中")

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(object : Action {
            override fun run() {
                // Runs on completion, error or disposal, so the indicator is hidden in every
                // outcome.
                viewOf(this@FanKuiPresenter).hideLoading()

            }
        }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<FeedBackListEntity>(mErrorHandler) {
            override fun onNext(t: FeedBackListEntity) {
                // A 200 code shows the entity; any other code shows msg, which is asserted
                // non-null.
                if (t.code == 200) {
                    viewOf(this@FanKuiPresenter).showFeedBackList(t)
                } else {
                    viewOf(this@FanKuiPresenter).showMessage(t.msg!!)
                }

            }

            // super.onError passes the error to RxErrorHandler; the view then shows the text that
            // ErrorMessages maps it to.
            override fun onError(t: Throwable) {
                super.onError(t)
                viewOf(this@FanKuiPresenter).showMessage(ErrorMessages.toMessage(t))
            }
        })

    }

    companion object {

        /**
         * Gives the anonymous subscribers typed access to mRootView as a FeedBackSubmitView.
         */
        private fun viewOf(p: FanKuiPresenter): FeedBackSubmitView {
            return p.mRootView
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
