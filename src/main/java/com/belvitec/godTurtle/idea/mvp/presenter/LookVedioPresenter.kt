/*
 * Reports a viewing record to the server: reportVideoWatch sends the token and data through the
 * model's fetchProfile call and returns the reply to the SubmitResultView. The chain follows the
 * login presenter's pattern of an IO-thread request, main-thread delivery, lifecycle binding and
 * RxErrorHandler, but it shows no loading indicator.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2
import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

/**
 * 视频 Presenter
 */
class LookVedioPresenter @Inject
constructor(model: ProfileModel2, rootView: SubmitResultView) : BasePresenter<ProfileModel2, SubmitResultView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    /**
     * 上报视频观看记录
     */
    fun reportVideoWatch(token: String, data: String) {
        // RetryWithDelay(0, 0) means no retry. The empty doOnSubscribe and doFinally leave the
        // view's loading state alone, so the report runs silently unless a message comes back.
        mModel.fetchProfile(token, data)

                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                })
                .compose<BaseEntity>(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    override fun onNext(data: BaseEntity) {
                        // Code 14010 is handled exactly like 200: the server's msg appears as a
                        // snackbar and the entity is passed to showBaseResult. Any other code only
                        // shows msg.
                        if (data.code == 200 || data.code == 14010) {
                            com.jess.arms.utils.ArmsUtils.snackbarText(data.msg)
                            mRootView.showBaseResult(data)
                        } else {
                            mRootView.showMessage(data.msg)
                        }

                    }

                    override fun onError(t: Throwable) {
                        // Failures go to RxErrorHandler and also show a text from ErrorMessages.
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
