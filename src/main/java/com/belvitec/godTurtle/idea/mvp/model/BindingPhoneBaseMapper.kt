/*
 * An RxJava Function that hands back an inner BaseEntity Observable unchanged. A flatMap using it
 * only flattens the Observable.just wrapping, and the companion keeps one shared instance.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class BindingPhoneBaseMapper : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

    fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: BindingPhoneBaseMapper = BindingPhoneBaseMapper()
        val instance: BindingPhoneBaseMapper get() = INSTANCE
    }
}
