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
    lateinit var imageLoader: com.jess.arms.b.j.b
    @Inject
    lateinit var appManager: com.jess.arms.integration.g_2

    /**
     * 上报视频观看记录
     */
    fun reportVideoWatch(token: String, data: String) {
        mModel.postVideoWatch(token, data)

                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer<Disposable> { disposable ->
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                })
                .compose<BaseEntity>(com.jess.arms.c.h_2.a<BaseEntity>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    override fun onNext(data: BaseEntity) {
                        if (data.code == 200 || data.code == 14010) {
                            com.jess.arms.c.a.a(data.msg)
                            mRootView.onVideoWatchReported(data)
                        } else {
                            mRootView.b(data.msg)
                        }

                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.b(ErrorMessages.instance.messageOf(t))
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
