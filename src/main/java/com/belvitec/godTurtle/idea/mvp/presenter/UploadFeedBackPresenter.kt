/*
 * Sends user feedback, screenshot uploads and feedback-type requests through the model, and routes
 * each reply to the view. Every public method builds one RxJava chain of the same shape. The model
 * call subscribes on the io scheduler, the loading callbacks and the results run on the main
 * thread, and the chain is disposed with the view's lifecycle. Each reply is split on code 200,
 * and failures go through the injected errorHandler before they are shown. Submit and image upload
 * read AppPrefs.token at call time, so each request carries whatever token is stored then.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.util.Log

import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity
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

class UploadFeedBackPresenter( model: IUploadFeedBackModel, rootView: FeedbackTypeView): BasePresenter<IUploadFeedBackModel, FeedbackTypeView>(model, rootView){

    /**
     * Given to each ErrorHandleSubscriber below, so all three requests report failures through
     * this one handler.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader


    /**
     * type 意见类型
     * issues 意见描述
     * contact 联系方式
     * app_version 软件版本
     * device_type 设备类型
     * images  问题截图
     * model 手机型号
     * sdk_version 系统版本
     * from 上传来源
     * phone_version   手机版本
     */
    fun submitFeedback(
        type: String, issues: String, contact: String, app_version: String, device_type: String,
        images: String,  model: String, sdk_version: String, from: String, phone_version: String
    ){
        // The token comes first, then the ten arguments unchanged and in the same order. The
        // second subscribeOn moves only the doOnSubscribe step to the main thread, so showLoading
        // touches the view there, while the earlier io subscribeOn still governs the network call.
        // RetryWithDelay(0, 0) allows no retry, so the first failure reaches onError.
        mModel.uploadFeedback(AppPrefs.token, type, issues, contact, app_version, device_type,
        images, model, sdk_version, from, phone_version)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("添加反馈中") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                // doFinally runs on completion, on error and on disposal, so the loading view is
                // hidden on each path.
                mRootView.hideLoading()
            })
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(errorHandler) {
                override fun onNext(t: BaseEntity) {
                    // Only code 200 counts as success. A delivered body with any other code passes
                    // its msg to showMessage.
                    if (t.code == 200){
                        mRootView.showSubmitResult(t)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
                override fun onError(t: Throwable) {
                    // super lets errorHandler handle the failure first. The mapped message is then
                    // also passed to showMessage.
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * Sends one image part built by the caller, paired with the current token.
     */
    fun uploadImage(partList: MultipartBody.Part ){
        // The token is wrapped as a request body with a multipart/form-data media type and sent
        // alongside the image part.
        val textPart = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), AppPrefs.token)
        Log.d("Tag", "-----上传图片")
        // Unlike the other two requests, a failed upload is retried once with no delay before
        // onError sees it.
        mModel.uploadFeedbackImage(textPart,partList)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe(Consumer<Disposable> { mRootView.showLoading("正在为您上传反馈") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView.hideLoading()
            })
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<UploadEntity>(errorHandler) {
                override fun onNext(entity: UploadEntity) {
                    Log.d("Tag", "-----上传图片" + entity.code)
                    // On 200 the url inside data is passed to the view as a string. A null data on
                    // 200, or a null msg on any other code, throws at the !! assertion.
                    if (entity.code == 200){
                        mRootView.showError(entity.data!!.url.toString())
                    }else{
                        mRootView.showMessage(entity.msg!!)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * Fetches the feedback types with no loading indicator, because the doOnSubscribe and
     * doFinally steps are empty. No retry is made.
     */
    fun loadFeedbackTypes(){
        mModel.getFeedbackTypes()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe(Consumer<Disposable> { })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { })
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<FankuiTypeEntity>(errorHandler) {
                override fun onNext(t: FankuiTypeEntity) {
                    if (t.code == 200){
                        mRootView.showFeedbackTypes(t)
                    }else{
                        mRootView.showMessage(t.msg!!)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }


    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
