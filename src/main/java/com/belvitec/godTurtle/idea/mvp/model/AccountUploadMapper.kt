/*
 * An RxJava Function used with flatMap on Observables of UploadEntity. It returns the inner
 * Observable unchanged, so the upload response flows through as is. The companion holds one shared
 * instance.
 */
package com.belvitec.godTurtle.idea.mvp.model

import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountUploadMapper : Function<Observable<UploadEntity>, Observable<UploadEntity>> {

    fun passThrough(apiResponseObservable: Observable<UploadEntity>): Observable<UploadEntity> {
        return apiResponseObservable
    }

    override fun apply(apiResponseObservable: Observable<UploadEntity>): Observable<UploadEntity> {
        return passThrough(apiResponseObservable)
    }

    companion object {
        private val INSTANCE: AccountUploadMapper = AccountUploadMapper()
        val instance: AccountUploadMapper get() = INSTANCE
    }
}
