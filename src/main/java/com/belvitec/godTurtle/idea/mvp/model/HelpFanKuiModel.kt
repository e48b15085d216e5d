/*
 * Loads help and FAQ data by calling getFaq on ApiService and returns it as an Observable of
 * HelpFankuiEntity. The service's Observable is wrapped with Observable.just and flattened by a
 * single stateless pass-through Function. Subscribers therefore see the service's emissions
 * unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Scoped to the activity component, so one instance serves the activity's lifetime; gson and
 * application are set by field injection after construction.
 */
@ActivityScope
class HelpFanKuiModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HelpFankuiModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The token is the only input and goes straight to getFaq; an error from that Observable
    // reaches the subscriber through flatMap.
    override fun queryHelpFankui(token: String): Observable<HelpFankuiEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getFaq(token))
            .flatMap(HelpFanKuiEntityPassThrough.instance)
    }

    // Hands the API observable on unchanged.
    private class HelpFanKuiEntityPassThrough private constructor() : Function<Observable<HelpFankuiEntity>, Observable<HelpFankuiEntity>> {

        fun passThrough(apiResponseObservable: Observable<HelpFankuiEntity>): Observable<HelpFankuiEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<HelpFankuiEntity>): Observable<HelpFankuiEntity> {
            return passThrough(o)
        }

        companion object {
            /**
             * Created once when the companion is initialised and reused by every call.
             */
            val INSTANCE: HelpFanKuiEntityPassThrough = HelpFanKuiEntityPassThrough()

            val instance: HelpFanKuiEntityPassThrough
                get() = INSTANCE
        }

    }
}
