/*
 * Loads the feedback history list for the stored token and hands it to the view. The request
 * follows the shared presenter pattern: the call runs on the io scheduler, the loading dialog and
 * results run on the main thread, and disposal is bound to the view's lifecycle.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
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
 * 完成反馈
 */
class ComPletedPresenter(model: FeedBackSearchModel, rootView: FeedBackHistoryView) : BasePresenter<FeedBackSearchModel, FeedBackHistoryView>(model, rootView) {
    /**
     * The ErrorHandleSubscriber in loadFeedbackList needs this handler, so it must be injected
     * before that method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadFeedbackList() {
        // The type sent is the fixed value "3", passed through XorHexCipher.encryptHex with
        // encryptKey, just as bindPhone does with "4".
        val type = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "3")
        // RetryWithDelay(1, 0) gives one immediate retry, and doFinally hides the dialog on
        // success, error or disposal.
        mModel.searchFeedBack(AppPrefs.token, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("请求网络中") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<FeedBackListEntity>(mErrorHandler) {
                    override fun onNext(t: FeedBackListEntity) {
                        // Only code 200 reaches showFeedBackHistory; any other code shows the
                        // server's msg.
                        if (t.code == 200) {
                            mRootView!!.showFeedBackHistory(t)
                        } else {
                            mRootView!!.showMessage(t.msg!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Only RxErrorHandler handles a thrown error; the view gets no message
                        // here.
                        super.onError(t)
                    }
                })
    }

    /**
     * Method that will be called when the Presenter is being Destroy,
     * clean up what need to be clean up
     */
    override fun onDestroy() {
        // Only base cleanup runs here; the request ends through bindToLifecycle.
        super.onDestroy()
    }
}
