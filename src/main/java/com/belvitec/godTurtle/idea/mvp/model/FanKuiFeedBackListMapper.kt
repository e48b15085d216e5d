/*
 * Passes an Observable of FeedBackListEntity through untouched. This lets flatMap flatten the
 * nested stream that FanKuiModel builds with Observable.just into the list items.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FanKuiFeedBackListMapper : Function<Observable<FeedBackListEntity>, Observable<FeedBackListEntity>> {

    fun identity(apiResponseObservable: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
        return apiResponseObservable
    }

    /**
     * Returns o itself; identity's result is discarded.
     */
    override fun apply(o: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = FanKuiFeedBackListMapper()
    }
}
