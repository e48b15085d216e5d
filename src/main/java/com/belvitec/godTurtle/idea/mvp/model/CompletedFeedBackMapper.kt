/*
 * An RxJava Function for flatMap over FeedBackListEntity Observables. It returns the inner
 * Observable unchanged, so the list from the service reaches subscribers as is. A single shared
 * instance is kept in the companion object.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CompletedFeedBackMapper : Function<Observable<FeedBackListEntity>, Observable<FeedBackListEntity>> {

    fun passThrough(apiResponseObservable: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: CompletedFeedBackMapper = CompletedFeedBackMapper()
        val instance: CompletedFeedBackMapper get() = INSTANCE
    }
}
