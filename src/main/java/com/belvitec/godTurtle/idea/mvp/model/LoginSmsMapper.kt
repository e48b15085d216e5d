/*
 * Identity flatMap function for LoginModel.loginBySms. passThrough returns the String Observable
 * unchanged, so flatMap just subscribes to the SMS login request and relays its result.
 */
package com.belvitec.godTurtle.idea.mvp.model

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LoginSmsMapper<T, R> : Function<Observable<String>, Observable<String>> {
    override fun apply(t: Observable<String>): Observable<String> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<String>): Observable<String> {
        return apiResponseObservable
    }

    companion object {
        val instance = LoginSmsMapper<Any, Any>()
    }
}
