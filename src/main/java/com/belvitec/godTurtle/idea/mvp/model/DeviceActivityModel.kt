/*
 * Loads connections, renames devices and deletes devices through ApiService, each from a
 * RequestBody the caller builds. Each method calls the service immediately, wraps the returned
 * Observable in Observable.just and flattens it with a pass-through mapper. setDeviceName and
 * deleteDevice both yield BaseEntity, but they go through separate mapper classes that behave
 * identically.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity

import io.reactivex.Observable

import okhttp3.RequestBody

class DeviceActivityModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConnectModel {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * Same endpoint as DeviceStoreModel.connectOnline; only the mapper class differs, and both
     * mappers pass the stream through unchanged.
     */
    override fun getConnections(requestBody: RequestBody): Observable<ConnectEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getConnections(requestBody))
                .flatMap(DeviceActivityConnectMapper.instance)
    }

    override fun setDeviceName(requestBody: RequestBody): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .setDeviceName(requestBody))
                .flatMap(DeviceActivityStatusMapper.instance)
    }

    /**
     * The body is not inspected or built here; whatever the caller placed in requestBody is sent
     * as is.
     */
    override fun deleteDevice(requestBody: RequestBody): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .deleteDevice(requestBody))
                .flatMap(DeviceActivityBaseMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
