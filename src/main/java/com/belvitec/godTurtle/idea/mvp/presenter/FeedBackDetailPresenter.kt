/*
 * Drives a feedback detail screen through FeedBackDetailModel2. loadFeedbackDetail fetches one
 * entry with a loading indicator and passes it, or its message, to the view. deleteFeedback sends
 * a request without an indicator and posts SyncTask(1) on success. Both use the stored token, run
 * on io, deliver on the main thread and are disposed with the view's lifecycle, and errors reach
 * RxErrorHandler before being shown as ErrorMessages text.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.sync.SyncTask
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity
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

class FeedBackDetailPresenter(model: FeedBackDetailModel2, rootView: FeedBackDetailView) : BasePresenter<FeedBackDetailModel2, FeedBackDetailView>(model, rootView) {

    /**
     * Injected after construction; both subscribers are built with it, so it must be set before
     * either method runs.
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
     * The feedback id is encrypted with XorHexCipher under AppConstants.CryptoKeys.encryptKey
     * before it is sent; the token is sent as is.
     */
    fun loadFeedbackDetail(feedback_id: String) {
        val token = AppPrefs.token
        val encrypt = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, feedback_id)
        // RetryWithDelay(0, 0) allows no retries, so the first failure goes straight to onError.
        this.mModel.queryFeedBackDetail(token, encrypt).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(0, 0)).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                viewOf(this@FeedBackDetailPresenter).showLoading("请求网络中")

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(object : Action {
            override fun run() {
                viewOf(this@FeedBackDetailPresenter).hideLoading()

            }
        }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<FeedBackDetailEntity>(mErrorHandler) {
            override fun onNext(t: FeedBackDetailEntity) {
                // Code 200 shows the detail; any other code shows msg, which is asserted non-null.
                if (t.code == 200) {
                    viewOf(this@FeedBackDetailPresenter).showFeedBackDetail(t)
                } else {
                    viewOf(this@FeedBackDetailPresenter).showMessage(t.msg!!)
                }

            }

            override fun onError(t: Throwable) {
                super.onError(t)
                viewOf(this@FeedBackDetailPresenter).showMessage(ErrorMessages.toMessage(t))
            }
        })

    }

    /**
     * Calls the model's replyFeedBack with the raw id, unlike loadFeedbackDetail, which encrypts
     * its id.
     */
    fun deleteFeedback(id: String) {
        val token = AppPrefs.token
        // RetryWithDelay(1, 1) retries once after a one-second wait; the hooks are the no-op
        // objects, so no indicator appears.
        this.mModel.replyFeedBack(token, id).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 1)).doOnSubscribe(FeedBackDetailNoOpDisposableConsumer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(FeedBackDetailNoOpAction).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
            override fun onNext(t: BaseEntity) {
                if (t.code == 200) {
                    // Success posts SyncTask(1) and does not touch the view; any other code shows
                    // msg, which is passed without an assertion.
                    SyncTask(1).post()
                } else {
                    viewOf(this@FeedBackDetailPresenter).showMessage(t.msg)
                }

            }

            // Uses the same error route as loadFeedbackDetail.
            override fun onError(t: Throwable) {
                super.onError(t)
                viewOf(this@FeedBackDetailPresenter).showMessage(ErrorMessages.toMessage(t))
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Gives the anonymous subscribers typed access to mRootView as a FeedBackDetailView.
         */
        private fun viewOf(p: FeedBackDetailPresenter): FeedBackDetailView {
            return p.mRootView
        }
    }
}
