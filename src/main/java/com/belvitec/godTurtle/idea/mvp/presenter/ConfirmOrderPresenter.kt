/*
 * Starts payments and checks coupons for an order, sending results to PayResultView through
 * PayModel. Each method follows the same chain: it builds the request, runs it on the io
 * scheduler, shows a loading dialog on the main thread and hides it in doFinally, and binds the
 * stream to the view's lifecycle. A reply with code 200 goes to a view callback, and any other
 * code or error becomes a message. Both payment methods first register a domain with
 * RetrofitUrlManager and send the same six form fields in a default body. The WeChat path parses a
 * raw JSON string and launches the WeChat request itself, while the Alipay path hands the parsed
 * entity to the view.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.mvp.contract.PayModel
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.json.JSONObject
import javax.inject.Inject

@ActivityScope
class ConfirmOrderPresenter
@Inject
constructor(model: PayModel, rootView: PayResultView) : BasePresenter<PayModel, PayResultView>(model, rootView) {
    // Dagger sets this by member injection after the constructor runs. Every ErrorHandleSubscriber
    // here receives it, so reading it earlier throws UninitializedPropertyAccessException.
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

    // The six arguments go into the form body unchanged. The reply is read as a raw string, and on
    // code "200" the signed order fields are copied into a PayReq and sent to WeChat from here
    // rather than through the view.
    fun payWithWechat(context: Context, user_id: String, product_id: String, amount: String, format: String, pay_type: String, coupon: String) {

        // Registers the base URL under the domain name "wechat" before the request is made, so
        // RetrofitUrlManager resolves calls tagged with that name against it.
        RetrofitUrlManager.getInstance().putDomain("wechat", UrlConstants.backend("https://gateway.example"))
        val paramsMap = HashMap<String, String>()
        paramsMap["user_id"] = user_id
        paramsMap["product_id"] = product_id
        paramsMap["amount"] = amount
        paramsMap["format"] = format
        paramsMap["pay_type"] = pay_type
        paramsMap["coupon"] = coupon

        val params = RequestBodyFactory.createDefaultBody(paramsMap)

        // The first subscribeOn puts the network call on the io scheduler. doOnSubscribe sits
        // below the second subscribeOn, so the loading dialog is shown on the main thread.
        // RetryWithDelay(0, 0) allows no retries, and doFinally hides the dialog after success,
        // error or disposal by the lifecycle binding.
        mModel.confirmPay(params).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("请求网络中...") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView)).subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {

                    override fun onNext(t: String) {
                        // An empty reply is dropped with no message, and the dialog is still
                        // hidden by doFinally.
                        if (!TextUtils.isEmpty(t)) {
                            val jsonObject = JSONObject(t)
                            // The code is read with optString, so a JSON number 200 and a string
                            // "200" both match. A missing code yields an empty string and falls to
                            // the message branch.
                            if (jsonObject.optString("code").equals("200")) {
                                // Build the WeChat pay request from the order data and hand it to the WeChat app
                                val data = jsonObject.optJSONObject("data")
                                val req = PayReq()
                                req.appId = data.optString("appid")
                                req.partnerId = data.optString("partnerid")
                                req.prepayId = data.optString("prepayid")
                                req.packageValue = data.optString("package")
                                req.nonceStr = data.optString("noncestr")
                                req.timeStamp = data.optString("timestamp")
                                req.sign = data.optString("sign")

                                // Each successful reply creates a fresh API object and registers
                                // the app id before sending.
                                val iwxapi = WXAPIFactory.createWXAPI(context, null)

                                iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                                iwxapi.sendReq(req)


                            } else {
                                // Uses the server's msg if present; otherwise the whole raw reply
                                // is shown.
                                mRootView.showMessage(jsonObject.optString("msg", t))
                            }
                        }
                    }

                    override
                    // super.onError hands the error to the injected RxErrorHandler first, and the
                    // view then gets the text built by ErrorMessages.
                    fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })


    }

    // Checks the coupon for this product with the caller's token. Code 200 passes the whole
    // CouponEntity to showCoupon, and any other code shows its message. No domain is registered
    // and no body is built here.
    fun checkCoupon(token: String, coupon: String, product_id: String) {
        mModel.queryCoupon(token, coupon, product_id).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("请求网络中...") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<CouponEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<CouponEntity>(mErrorHandler) {

                    override fun onNext(t: CouponEntity) {
                        if (t.code == 200) {
                            mRootView.showCoupon(t)
                        } else {
                            mRootView.showMessage(t.getMsg()!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

    // Same flow as payWithWechat under the domain name "ali", but the parsed AliPayResEntity goes
    // to showAliPayResult and nothing is launched here.
    fun payWithAlipay(user_id: String, product_id: String, amount: String, format: String, pay_type: String, coupon: String) {

        RetrofitUrlManager.getInstance().putDomain("ali", UrlConstants.backend("https://gateway.example"))
        val paramsMap = HashMap<String, String>()
        paramsMap["user_id"] = user_id
        paramsMap["product_id"] = product_id
        paramsMap["amount"] = amount
        paramsMap["format"] = format
        paramsMap["pay_type"] = pay_type
        paramsMap["coupon"] = coupon

        val params = RequestBodyFactory.createDefaultBody(paramsMap)

        mModel.queryAliPay(params).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(0, 0))
                .doOnSubscribe { disposable -> mRootView.showLoading("请求网络中...") }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<AliPayResEntity>(mRootView)).subscribe(object : ErrorHandleSubscriber<AliPayResEntity>(mErrorHandler) {

                    override fun onNext(t: AliPayResEntity) {
                        if (t.code == 200) {
                            mRootView.showAliPayResult(t)
                        } else {
                            mRootView.showMessage(t.msg!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMessage(ErrorMessages.toMessage(t))
                    }
                })
    }

}
