/*
 * Identity Function for OrderEntity streams that OrderModel.queryOrderDetail flattens with. It
 * returns its input, so the order request's entity and errors reach subscribers exactly as
 * produced.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class OrderListMapper<T, R> : Function<Observable<OrderEntity>, Observable<OrderEntity>> {
    override fun apply(t: Observable<OrderEntity>): Observable<OrderEntity> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<OrderEntity>): Observable<OrderEntity> {
        return apiResponseObservable
    }

    companion object {
        val instance = OrderListMapper<Any, Any>()
    }
}
