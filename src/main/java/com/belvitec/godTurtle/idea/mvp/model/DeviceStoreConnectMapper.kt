/*
 * Hands back an Observable of ConnectEntity unchanged, letting flatMap flatten the nested stream
 * that connectOnline builds with Observable.just.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class DeviceStoreConnectMapper : Function<Observable<ConnectEntity>, Observable<ConnectEntity>> {

    fun identity(apiResponseObservable: Observable<ConnectEntity>): Observable<ConnectEntity> {
        return apiResponseObservable
    }

    /**
     * Returns o itself; identity's result is ignored.
     */
    override fun apply(o: Observable<ConnectEntity>): Observable<ConnectEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = DeviceStoreConnectMapper()
    }
}
