/*
 * Identity Function for ConfigV2Entity streams. LaunchModel.fetchConfig wraps the config request
 * in Observable.just and flatMaps with the shared instance, which hands that request stream back
 * so its emissions pass through untouched.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LaunchConfigMapper<T, R> : Function<Observable<ConfigV2Entity>, Observable<ConfigV2Entity>> {
    override fun apply(t: Observable<ConfigV2Entity>): Observable<ConfigV2Entity> {
        return passThrough(t)
    }

    fun passThrough(apiResponseObservable: Observable<ConfigV2Entity>): Observable<ConfigV2Entity> {
        return apiResponseObservable
    }

    companion object {
        val instance = LaunchConfigMapper<Any, Any>()
    }
}
