/*
 * Fetches the feedback list and hands it to the view. loadFeedBackList sends an encrypted value
 * and the saved token to the model, and shows a loading indicator while the request runs. A reply
 * with code 200 is shown as the list. Any other code shows the reply's message, and stream errors
 * go to the injected RxErrorHandler.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

class InProcessPresenter @Inject constructor(model: FeedBackListModel2, rootView: FeedBackListView) :
    BasePresenter<FeedBackListModel2, FeedBackListView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager
    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    fun loadFeedBackList() {
        // Encrypts the literal "1" with the configured key into a hex string, which is sent
        // alongside the stored token.
        val md5Token = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val accessToken = AppPrefs.token
        val mRecommendedPageLiveData = mModel.fetchFeedBackList(accessToken,md5Token)
        // The first subscribeOn puts the request on an IO thread, and the later
        // subscribeOn(mainThread) runs doOnSubscribe on the main thread so it can touch the view.
        // observeOn returns results to the main thread, and doFinally hides the indicator after
        // success, error or disposal.
        val mRecommendedPageLiveDateResult = mRecommendedPageLiveData.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1,0))
                .doOnSubscribe {  
                    mRootView.showLoading("请求网络中")
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        // Nothing runs until this subscribe. bindToLifecycle disposes the stream when the view's
        // lifecycle ends, so no result reaches a destroyed view.
        mRecommendedPageLiveDateResult.subscribe(object : ErrorHandleSubscriber<FeedBackListEntity>(mErrorHandler) {
            override fun onNext(t: FeedBackListEntity) { 
                if(t.code == 200) { 
                    mRootView.showFeedBackList(t)
                } else {
                    mRootView.showMessage(t.msg!!)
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
