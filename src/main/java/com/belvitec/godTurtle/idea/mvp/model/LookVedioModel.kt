/*
 * Model for the ProfileModel2 contract. Its single request sends a token and a data string to
 * reportAdClick and exposes the response as an Observable of BaseEntity. That response is
 * flattened through the identity WatchVideoMapper.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import javax.inject.Inject

class LookVedioModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProfileModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls reportAdClick with token first and data second. The BaseEntity it emits comes back
     * unchanged through WatchVideoMapper.
     */
    override fun fetchProfile(token: String, data: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).reportAdClick(token, data))
                .flatMap(WatchVideoMapper.instance);
    }


}
