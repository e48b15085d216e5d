/*
 * Model for the DeviceModel contract that issues canBuyDevice, registerFirebase and getUserInfo
 * requests through the repository manager's ApiService. Each request wraps the service Observable
 * in Observable.just and flattens it with an identity mapper. Subscribers therefore see each
 * response exactly as the service emits it, and nothing in this class transforms or caches it.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import javax.inject.Inject

class MyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeviceModel {
    /**
     * The RequestBody is forwarded exactly as the caller built it; this layer adds no encoding or
     * fields.
     */
    override fun queryCanBuyDevices(requestBody: RequestBody): Observable<CanBuyDeviceEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).canBuyDevice(requestBody))
                .flatMap(CanBuyDeviceMapper.instance)
    }

    /**
     * ticket and token are forwarded to registerFirebase in that order. Both are Strings, so
     * swapping them would still compile.
     */
    override fun registerFirebase(ticket: String, token: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).registerFirebase(ticket, token))
                .flatMap(MyEntityMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getUserInfo(token: String): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getUserInfo(token))
                .flatMap(MyTokenMapper.instance)
    }
}
