/*
 * Asks the server which devices are online and requests connections, both from caller-built
 * RequestBody values sent through ApiService. As in the other models, each service call runs
 * immediately and its Observable is wrapped with Observable.just. The wrapper is then flattened
 * with a pass-through mapper, so subscribers see the entity items directly.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity

import io.reactivex.Observable

import okhttp3.RequestBody

class DeviceStoreModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OnlineModel {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * getOnlineDevices is called when fetchOnlineStatus runs; DeviceStoreOnlineMapper then
     * forwards that stream's OnlineEntity items and errors through flatMap.
     */
    override fun fetchOnlineStatus(requestBody: RequestBody): Observable<OnlineEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getOnlineDevices(requestBody))
                .flatMap(DeviceStoreOnlineMapper.instance)
    }

    /**
     * Shares getConnections with DeviceActivityModel.getConnections, so a change to that endpoint
     * affects both.
     */
    override fun connectOnline(requestBody: RequestBody): Observable<ConnectEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getConnections(requestBody))
                .flatMap(DeviceStoreConnectMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
