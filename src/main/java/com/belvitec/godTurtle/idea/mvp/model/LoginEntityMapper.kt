/*
 * Identity Function over Observable<BaseEntity> that LoginModel.sendSmsCode flattens with.
 * passThrough returns the same stream, so the SMS request's BaseEntity and any error reach the
 * subscriber as the API service produced them.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LoginEntityMapper<T, R> : Function<Observable<BaseEntity>, Observable<BaseEntity>> {
    override fun apply(t: Observable<BaseEntity>): Observable<BaseEntity> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return apiResponseObservable
    }

    companion object {
        val instance = LoginEntityMapper<Any, Any>()
    }
}
