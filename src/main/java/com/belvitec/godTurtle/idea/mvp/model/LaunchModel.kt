/*
 * Launch-screen model that builds config, user-info and advertising requests through the
 * repository manager's ApiService. Each method wraps the service's Observable in Observable.just
 * and flattens it with an identity mapper. Subscribers therefore get the API stream's own items
 * and errors, and the inner stream is subscribed to only when the returned Observable is.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity
import io.reactivex.Observable
import javax.inject.Inject

class LaunchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AdvertisingModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Traced: just(request) emits one Observable, the mapper returns it as is, and flatMap
     * subscribes to it and forwards its ConfigV2Entity and any error.
     */
    override fun fetchConfig(): Observable<ConfigV2Entity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getConfigV2())
                .flatMap(LaunchConfigMapper.instance)
    }

    override fun getUserInfo(token: String): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getUserInfo(token))
                .flatMap(LaunchTokenMapper.instance)
    }

    /**
     * Uses the same getAdvertising endpoint that LoginModel uses for both of its advertising
     * calls, with the token passed straight through.
     */
    override fun fetchAdvertising(token: String): Observable<AppAdvertising> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getAdvertising(token))
                .flatMap(LaunchAdvertisingMapper.instance);
    }
}
