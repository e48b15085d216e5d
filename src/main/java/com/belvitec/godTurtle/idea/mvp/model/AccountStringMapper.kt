/*
 * A pass-through Function for Observables of String. When used in flatMap, it hands the inner
 * Observable back untouched, and one shared instance sits in the companion.
 */
package com.belvitec.godTurtle.idea.mvp.model

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountStringMapper : Function<Observable<String>, Observable<String>> {

    fun passThrough(apiResponseObservable: Observable<String>): Observable<String> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<String>): Observable<String> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: AccountStringMapper = AccountStringMapper()
        val instance: AccountStringMapper get() = INSTANCE
    }
}
