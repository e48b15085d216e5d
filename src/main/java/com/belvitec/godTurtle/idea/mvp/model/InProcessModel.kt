/*
 * Fetches the feedback list filtered by a status value through getFeedbackListByStatus and returns
 * it as an Observable of FeedBackListEntity. The service's Observable is wrapped with
 * Observable.just and flattened by one shared, stateless pass-through Function. Subscribers
 * therefore get its items and errors unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Dagger builds one instance per fragment scope, passing in the repository manager.
 */
@FragmentScope
class InProcessModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackListModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    // token and status are both forwarded as given, so the caller picks which status to query.
    override fun fetchFeedBackList(token: String, status: String): Observable<FeedBackListEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getFeedbackListByStatus(token, status))
            .flatMap(InProcessFeedBackListPassThrough.instance)
    }

    // Hands the API observable on unchanged.
    private class InProcessFeedBackListPassThrough private constructor() : Function<Observable<FeedBackListEntity>, Observable<FeedBackListEntity>> {

        fun passThrough(apiResponseObservable: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
            return apiResponseObservable
        }


        /**
         * The RxJava NonNull annotation marks that flatMap hands a non-null Observable here.
         */
        override fun apply(@io.reactivex.annotations.NonNull o: Observable<FeedBackListEntity>): Observable<FeedBackListEntity> {
            return passThrough(o)
        }

        companion object {

            /**
             * This is the only instance, since the constructor is private, and every call reuses
             * it.
             */
            val INSTANCE: InProcessFeedBackListPassThrough = InProcessFeedBackListPassThrough()

            val instance: InProcessFeedBackListPassThrough
                get() = INSTANCE
        }
    }
}
