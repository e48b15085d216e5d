/*
 * A pass-through Function over String Observables. In flatMap, it returns the inner Observable
 * untouched, and one instance is shared through the companion.
 */
package com.belvitec.godTurtle.idea.mvp.model

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class BindingPhoneSmsMapper : Function<Observable<String>, Observable<String>> {

    fun passThrough(apiResponseObservable: Observable<String>): Observable<String> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<String>): Observable<String> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: BindingPhoneSmsMapper = BindingPhoneSmsMapper()
        val instance: BindingPhoneSmsMapper get() = INSTANCE
    }
}
