/*
 * Requests deletion of the current account: deleteAccount sends the token stored in AppPrefs
 * through the model's fetchBaseEntity call and reports to ResultView2. The call runs on the io
 * scheduler while a loading dialog is shown on the main thread. The subscription is tied to the
 * view's lifecycle, so it is dropped when the view goes away. A code of 200 goes to showResult,
 * and anything else, including transport errors, becomes a message.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@ActivityScope
class DestroyAccountPresenter
@Inject
constructor(model: BaseEntityModel, rootView: ResultView2) : BasePresenter<BaseEntityModel, ResultView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    // The token is read from AppPrefs at call time, so it must be stored before this runs. With
    // RetryWithDelay(0, 0) a failed request is reported at once and never repeated.
    fun deleteAccount() {
        mModel.fetchBaseEntity(AppPrefs.token).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("账号注销中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    override fun onNext(t: BaseEntity) {
                        if (t.code == 200) {
                            mRootView.showResult(t)
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }
}
