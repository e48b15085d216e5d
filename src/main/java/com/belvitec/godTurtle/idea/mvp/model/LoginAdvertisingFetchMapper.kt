/*
 * Identity Function for AppAdvertising streams, used by LoginModel.fetchLoginAdvertising. apply
 * delegates to passThrough, which returns its argument, so flatMap simply subscribes to and
 * re-emits the advertising request.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LoginAdvertisingFetchMapper<T, R> : Function<Observable<AppAdvertising>, Observable<AppAdvertising>> {
    override fun apply(t: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return apiResponseObservable
    }

    companion object {
        val instance = LoginAdvertisingFetchMapper<Any, Any>()
    }
}
