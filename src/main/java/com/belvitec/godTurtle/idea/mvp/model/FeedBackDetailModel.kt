/*
 * Fetches one feedback entry's detail and marks a feedback as read through ApiService, and returns
 * each call as an Observable. Each request method wraps the service's Observable in
 * Observable.just and flattens it with a shared pass-through Function. Subscribers therefore
 * receive the service's items and errors as they are. The model holds only injected collaborators
 * and no request state, so the two calls can be made in any order.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Dagger keeps one instance per fragment scope and passes the repository manager to the
 * constructor; gson and application are filled in by field injection after construction.
 */
@FragmentScope
class FeedBackDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackDetailModel2 {
    // This is lateinit, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    // token and feedback_id go unchanged to getFeedbackDetail. For example, if that Observable
    // emits one FeedBackDetailEntity and completes, the returned Observable emits the same entity
    // and completes; an error is forwarded the same way.
    override fun queryFeedBackDetail(token: String, feedback_id: String): Observable<FeedBackDetailEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getFeedbackDetail(token, feedback_id))
            .flatMap(FeedBackDetailEntityPassThrough.instance)
    }

    // Despite the name, this calls markFeedbackRead with the token and id and emits the BaseEntity
    // it returns.
    override fun replyFeedBack(token: String, id: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).markFeedbackRead(token, id))
            .flatMap(FeedBackDetailBaseEntityPassThrough.instance)
    }

    // Hands the API observable on unchanged.
    private class FeedBackDetailEntityPassThrough private constructor() : Function<Observable<FeedBackDetailEntity>, Observable<FeedBackDetailEntity>> {

        fun passThrough(apiResponseObservable: Observable<FeedBackDetailEntity>): Observable<FeedBackDetailEntity> {
            return apiResponseObservable
        }

        /**
         * flatMap calls this with the inner Observable; returning it lets flatMap subscribe to it
         * and re-emit its items.
         */
        override fun apply(o: Observable<FeedBackDetailEntity>): Observable<FeedBackDetailEntity> {
            return passThrough(o)
        }

        companion object {

            /**
             * The private constructor leaves this as the only instance, and the class holds no
             * fields, so every call shares it.
             */
            private val INSTANCE: FeedBackDetailEntityPassThrough = FeedBackDetailEntityPassThrough()

            val instance: FeedBackDetailEntityPassThrough
                get() = INSTANCE
        }

    }

    // Same identity function, applied to the BaseEntity Observable returned by markFeedbackRead.
    private class FeedBackDetailBaseEntityPassThrough private constructor() : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

        fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<BaseEntity>): Observable<BaseEntity> {
            return passThrough(o)
        }

        companion object {

            val INSTANCE: FeedBackDetailBaseEntityPassThrough = FeedBackDetailBaseEntityPassThrough()

            val instance: FeedBackDetailBaseEntityPassThrough
                get() = INSTANCE
        }

    }
}
