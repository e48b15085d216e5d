/*
 * Fetches usable coupons and starts WeChat and Alipay payments through ApiService. Every method
 * calls the service immediately, wraps the returned Observable with Observable.just and flattens
 * it with a per-type pass-through mapper. As a result, the caller receives the response stream
 * directly.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.PayModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity

import io.reactivex.Observable

import okhttp3.RequestBody

class ConfirmOrderModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PayModel {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 获取可用的优惠券
     * @param token 用户登录后产生的token
     */
    override fun queryCoupon(token: String, coupon: String, product_id: String): Observable<CouponEntity> {
        // coupon and product_id go to getUsableCoupons in that order; no check for empty values is
        // made here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getUsableCoupons(token, coupon, product_id))
                .flatMap(ConfirmCouponMapper.instance)
    }

    /**
     * The WeChat payment reply comes back as a raw String, not a parsed entity, and is handed to
     * the caller unchanged.
     */
    override fun confirmPay(requestBody: RequestBody): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .payWechat(requestBody))
                .flatMap(ConfirmStringMapper.instance)
    }

    /**
     * 阿里支付
     * @param requestBody 封装数据
     */
    override fun queryAliPay(requestBody: RequestBody): Observable<AliPayResEntity> {
        // Same pattern as confirmPay, but it hits the Alipay endpoint and maps through
        // ConfirmAliPayResMapper, so results arrive as AliPayResEntity instead of a String.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .payAli(requestBody))
                .flatMap(ConfirmAliPayResMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
