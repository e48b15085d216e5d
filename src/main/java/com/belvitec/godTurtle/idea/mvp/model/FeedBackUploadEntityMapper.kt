/*
 * Leaves an Observable of UploadEntity unchanged, so flatMap can flatten the single inner stream
 * that uploadPart wraps into its upload result items.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FeedBackUploadEntityMapper : Function<Observable<UploadEntity>, Observable<UploadEntity>> {

    fun identity(apiResponseObservable: Observable<UploadEntity>): Observable<UploadEntity> {
        return apiResponseObservable
    }

    /**
     * Returns o directly; identity's result is not used.
     */
    override fun apply(o: Observable<UploadEntity>): Observable<UploadEntity> {
        identity(o)
        return o
    }

    companion object {

        val instance = FeedBackUploadEntityMapper()
    }
}
