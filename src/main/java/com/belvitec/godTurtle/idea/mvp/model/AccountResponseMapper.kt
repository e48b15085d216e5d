/*
 * An RxJava Function that returns an inner BaseEntity Observable exactly as given, so a flatMap
 * using it just flattens Observable.just nesting. A single instance is shared through the
 * companion object.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountResponseMapper : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

    fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: AccountResponseMapper = AccountResponseMapper()
        val instance: AccountResponseMapper get() = INSTANCE
    }
}
