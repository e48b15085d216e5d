/*
 * Sends feedback content for a feedback id and uploads images. submitFeedback posts the feedback
 * id, text and an images string together with the stored token. uploadImage sends one multipart
 * part with the token as a separate form field and passes the returned url to showNoticeText. Both
 * follow the shared pattern: io-thread requests, a main-thread loading dialog hidden in doFinally,
 * and lifecycle-bound disposal.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.util.Log
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView
import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 进行中反馈
 */
class ConFeedBackPresenter(model: UploadDataModel, rootView: ConnectView) : BasePresenter<UploadDataModel, ConnectView>(model, rootView) {
    /**
     * Every subscriber here is built with this handler, so it must be injected before either
     * request method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun submitFeedback(feedback_id: String, content: String, images: String) {
        // No retry is made because of RetryWithDelay(0, 0). A 200 response goes whole to
        // showConnectResult, and any other code shows its msg.
        mModel.uploadData(AppPrefs.token, feedback_id, content, images)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("请求网络中...") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    override fun onNext(t: BaseEntity) {
                        if (t.code == 200) {
                            mRootView!!.showConnectResult(t)
                        } else {
                            mRootView!!.showMessage(t.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // super passes the error to RxErrorHandler first, and the view then also
                        // shows the text from ErrorMessages.toMessage.
                        super.onError(t)
                        mRootView!!.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * 上传反馈图片
     */
    fun uploadImage(partList: MultipartBody.Part) {
        val fileToken = AppPrefs.token
        // The token is wrapped as its own multipart form-data RequestBody, so it travels in the
        // same multipart request as the image part.
        val token = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), fileToken)
        Log.d("Tag", "-----上传图片")
        // RetryWithDelay(1, 0) allows one immediate retry of the upload, unlike submitFeedback,
        // which has none.
        mModel.uploadPart(token, partList)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe(Consumer { t: Disposable? -> mRootView!!.showLoading("正在为您上传反馈") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { mRootView!!.hideLoading() })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<UploadEntity>(mErrorHandler) {
                    override fun onNext(entity: UploadEntity) {
                        Log.d("Tag", "-----上传图片" + entity.code)
                        if (entity.code == 200) {
                            // On code 200, only data.url, converted with toString, reaches the
                            // view; other codes show the server msg.
                            mRootView!!.showNoticeText(entity.data!!.url.toString())
                        } else {
                            mRootView!!.showMessage(entity.msg!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView!!.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    /**
     * Method that will be called when the Presenter is being Destroy,
     * clean up what need to be clean up
     */
    override fun onDestroy() {
        // Only base cleanup runs here; both requests end through bindToLifecycle.
        super.onDestroy()
    }
}
