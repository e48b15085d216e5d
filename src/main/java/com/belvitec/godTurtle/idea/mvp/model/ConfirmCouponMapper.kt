/*
 * Returns an Observable of CouponEntity unchanged, letting flatMap unwrap the one inner stream
 * emitted by Observable.just into its coupon items.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ConfirmCouponMapper : Function<Observable<CouponEntity>, Observable<CouponEntity>> {

    fun identity(apiResponseObservable: Observable<CouponEntity>): Observable<CouponEntity> {
        return apiResponseObservable
    }

    /**
     * o is returned as is; the identity call changes nothing and its result is not used.
     */
    override fun apply(o: Observable<CouponEntity>): Observable<CouponEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = ConfirmCouponMapper()
    }
}
