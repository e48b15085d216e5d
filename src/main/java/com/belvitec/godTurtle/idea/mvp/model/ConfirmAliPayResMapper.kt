/*
 * Hands an Observable of AliPayResEntity back unchanged, so that flatMap over an Observable whose
 * single item is that inner stream yields the inner stream's items.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ConfirmAliPayResMapper : Function<Observable<AliPayResEntity>, Observable<AliPayResEntity>> {

    fun identity(apiResponseObservable: Observable<AliPayResEntity>): Observable<AliPayResEntity> {
        return apiResponseObservable
    }

    /**
     * Returns o itself; the result of identity is dropped, so flatMap subscribes to the original
     * stream.
     */
    override fun apply(o: Observable<AliPayResEntity>): Observable<AliPayResEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = ConfirmAliPayResMapper()
    }
}
