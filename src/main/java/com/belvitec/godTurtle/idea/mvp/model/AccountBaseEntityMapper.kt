/*
 * An RxJava Function for flatMap over an Observable that emits an inner BaseEntity Observable. It
 * returns that inner Observable unchanged, so flatMap only removes the nesting. A single shared
 * instance is kept in the companion object.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountBaseEntityMapper : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

    fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: AccountBaseEntityMapper = AccountBaseEntityMapper()
        val instance: AccountBaseEntityMapper get() = INSTANCE
    }
}
