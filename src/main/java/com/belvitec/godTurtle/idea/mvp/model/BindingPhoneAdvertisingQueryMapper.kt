/*
 * A pass-through RxJava Function over AppAdvertising Observables. In flatMap, it yields the inner
 * Observable as given, so the advertising data reaches subscribers unchanged. One instance is
 * shared through the companion's instance property.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class BindingPhoneAdvertisingQueryMapper : Function<Observable<AppAdvertising>, Observable<AppAdvertising>> {

    fun passThrough(apiResponseObservable: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<AppAdvertising>): Observable<AppAdvertising> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: BindingPhoneAdvertisingQueryMapper = BindingPhoneAdvertisingQueryMapper()
        val instance: BindingPhoneAdvertisingQueryMapper get() = INSTANCE
    }
}
