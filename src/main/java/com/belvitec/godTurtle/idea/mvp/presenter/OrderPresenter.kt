/*
 * Serves an order detail screen. One method copies an order number to the system clipboard and
 * confirms with a view message; the other loads the order for the stored token and hands it to the
 * view. The load uses the same RxJava chain as the other presenters: IO work, main-thread
 * callbacks, a loading indicator and lifecycle binding. Here, though, RetryWithDelay(0, 0) allows
 * no retry.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

class OrderPresenter @Inject
constructor(model: OrderDetailModel, rootView: OrderDetailView) : BasePresenter<OrderDetailModel, OrderDetailView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    // The clip label is the fixed text order_no, and the copied text is passed through unchanged.
    // The confirmation text is a string resource resolved through the given Context.
    fun copyOrderNo(context: Context, copyStr: String) {
        //获取剪贴板管理器：
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("order_no", copyStr)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        mRootView.showMessage(context.getString(R.string.copy_label_txt))
    }

    //查询订单的控制
    fun loadOrder() {
        // queryOrderDetail takes only the token. With zero retries, the first failure goes
        // straight to onError.
        mModel.queryOrderDetail(AppPrefs.token)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe(Consumer { disposable -> mRootView.showLoading("获取订单信息中") })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally({ mRootView.hideLoading() })
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle<OrderEntity>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<OrderEntity>(mErrorHandler) {
                override fun onNext(orderEntity: OrderEntity) {

                    // Any code other than 200 shows the server message, and getMsg()!! throws if
                    // that message is null. Only code 200 reaches showOrderDetail.
                    if (orderEntity.code != 200) {
                        mRootView.showMessage(orderEntity.getMsg()!!)
                    } else {
                        mRootView.showOrderDetail(orderEntity)
                    }
                }

                // Global handling runs first, then the view shows the text ErrorMessages builds
                // for the throwable.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
