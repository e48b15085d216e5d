/*
 * A flatMap Function for AppAdvertising Observables that returns its input unchanged, so the
 * nested Observable from Observable.just is simply flattened. A single instance lives in the
 * companion object and is reached through instance.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class BindingPhoneAdvertisingMapper : Function<Observable<AppAdvertising>, Observable<AppAdvertising>> {

    fun passThrough(apiResponseObservable: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: BindingPhoneAdvertisingMapper = BindingPhoneAdvertisingMapper()
        val instance: BindingPhoneAdvertisingMapper get() = INSTANCE
    }
}
