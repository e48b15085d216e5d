/*
 * Passes an Observable of String through untouched. This lets flatMap flatten the nested stream
 * built by Observable.just.
 */
package com.belvitec.godTurtle.idea.mvp.model

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ConfirmStringMapper : Function<Observable<String>, Observable<String>> {

    fun identity(apiResponseObservable: Observable<String>): Observable<String> {
        return apiResponseObservable
    }

    /**
     * Returns o; calling identity has no effect.
     */
    override fun apply(o: Observable<String>): Observable<String> {
        identity(o)
        return o
    }

    companion object {

        val instance = ConfirmStringMapper()
    }
}
