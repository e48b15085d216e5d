/*
 * Model for the OrderDetailModel contract that exposes one order request. It builds getOrders from
 * the token, wraps it with Observable.just and flattens it through the identity OrderListMapper.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity
import io.reactivex.Observable
import javax.inject.Inject

class OrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderDetailModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * The token is the only argument passed to getOrders; this layer sends no order identifier.
     */
    override fun queryOrderDetail(token: String): Observable<OrderEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getOrders(token))
                .flatMap(OrderListMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
