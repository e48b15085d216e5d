/*
 * Lists, deletes and renames the user's devices against the backend. Each method puts the stored
 * token, plus any XorHexCipher-encrypted fields, into a map and turns it into a signed body with
 * RequestBodyFactory. It then runs the model call on the io scheduler with a main-thread loading
 * dialog. A reply with code 200 goes to the matching ConnectView2 callback (showDevices,
 * showDeviceDeleted or showDeviceRenamed), and any other code or error becomes a message. These
 * calls allow one retry, unlike the account and order requests.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@ActivityScope
class DeviceActivityPresenter
@Inject
constructor(model: ConnectModel, rootView: ConnectView2) : BasePresenter<ConnectModel, ConnectView2>(model, rootView) {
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

    // delete_mask arrives as the plain mask and is encrypted here, so passing an already encrypted
    // value would encrypt it twice.
    fun deleteDevice(delete_mask: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["token"] = AppPrefs.token
        // The device mask is sent encrypted
        paramsMap["delete_mask"] = XorHexCipher
                .encryptHex(CryptoKeys.encryptKey, delete_mask)

        // The token and encrypted mask are signed together, so any field added to the map must be
        // added before this line.
        val params = RequestBodyFactory.createSignedBody(paramsMap)

        // RetryWithDelay(1, 0) resubscribes once with no delay after a failure, resending the same
        // params. Since retryWhen sits above doOnSubscribe, the loading dialog is shown only once
        // across both attempts.
        mModel.deleteDevice(params).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("正在删除设备") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    // Only code 200 counts as success: the view learns of the deletion through
                    // showDeviceDeleted, and any other code shows the server's msg.
                    override fun onNext(t: BaseEntity) {
                        if (t.code == 200) {
                            mRootView.showDeviceDeleted(t)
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

    // Both the mask that picks the device and the new name are encrypted with the same key before
    // signing.
    fun updateDeviceName(name: String, mask: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["token"] = AppPrefs.token
        // Mask and new name are sent encrypted
        paramsMap["update_mask"] = XorHexCipher
                .encryptHex(CryptoKeys.encryptKey, mask)
        paramsMap["name"] = XorHexCipher
                .encryptHex(CryptoKeys.encryptKey, name)

        val params = RequestBodyFactory.createSignedBody(paramsMap)

        mModel.setDeviceName(params).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("正在修改设备名称") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    override fun onNext(t: BaseEntity) {
                        if (t.code == 200) {
                            mRootView.showDeviceRenamed(t)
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

    // Only the token is sent. The whole ConnectEntity goes to showDevices on code 200, with the
    // same one-retry policy as the other device calls.
    fun getDeviceList() {
        val paramsMap = HashMap<String, String>()
        paramsMap["token"] = AppPrefs.token

        val params = RequestBodyFactory.createSignedBody(paramsMap)


        mModel.getConnections(params).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(1, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("请求网络中") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<ConnectEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<ConnectEntity>(mErrorHandler) {

                    override fun onNext(t: ConnectEntity) {
                        if (t.code == 200) {
                            mRootView.showDevices(t)
                        } else {
                            mRootView.showMessage(t.msg!!)
                        }
                    }

                    // super.onError lets the injected RxErrorHandler handle the error before the
                    // view shows the ErrorMessages text. This runs only after the single retry has
                    // also failed.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }
}
