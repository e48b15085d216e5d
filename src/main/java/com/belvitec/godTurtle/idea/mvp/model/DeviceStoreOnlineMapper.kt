/*
 * Returns an Observable of OnlineEntity unchanged, so flatMap can unwrap the single inner stream
 * into its online-status items.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class DeviceStoreOnlineMapper : Function<Observable<OnlineEntity>, Observable<OnlineEntity>> {

    fun identity(apiResponseObservable: Observable<OnlineEntity>): Observable<OnlineEntity> {
        return apiResponseObservable
    }

    /**
     * o is returned directly; identity has no effect.
     */
    override fun apply(o: Observable<OnlineEntity>): Observable<OnlineEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = DeviceStoreOnlineMapper()
    }
}
