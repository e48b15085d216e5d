/*
 * Identity flatMap function for MyModel.getUserInfo. passThrough returns the given String
 * Observable, so the user-info request is subscribed to and relayed unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class MyTokenMapper<T, R> : Function<Observable<String>, Observable<String>> {
    override fun apply(t: Observable<String>): Observable<String> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<String>): Observable<String> {
        return apiResponseObservable
    }

    companion object {
        val instance = MyTokenMapper<Any, Any>()
    }
}
