/*
 * Returns an Observable of BaseEntity unchanged, so flatMap emits the feedback-reply items from
 * the inner stream that uploadData wraps.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FeedBackBaseEntityMapper : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

    fun identity(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
        return apiResponseObservable
    }

    /**
     * Gives back o; the identity call changes nothing.
     */
    override fun apply(o: Observable<BaseEntity>): Observable<BaseEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = FeedBackBaseEntityMapper()
    }
}
