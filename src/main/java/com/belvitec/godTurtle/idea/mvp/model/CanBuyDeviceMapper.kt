/*
 * Stateless flatMap function for CanBuyDeviceEntity streams. It returns whatever Observable it is
 * given, so the flatMap in MyModel re-emits the inner request's items, errors and completion
 * unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CanBuyDeviceMapper<T, R> : Function<Observable<CanBuyDeviceEntity>, Observable<CanBuyDeviceEntity>> {
    override fun apply(t: Observable<CanBuyDeviceEntity>): Observable<CanBuyDeviceEntity> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<CanBuyDeviceEntity>): Observable<CanBuyDeviceEntity> {
        return apiResponseObservable
    }

    companion object {
        val instance = CanBuyDeviceMapper<Any, Any>()
    }
}
