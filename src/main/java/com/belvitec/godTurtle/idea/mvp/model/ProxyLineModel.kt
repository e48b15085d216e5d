/*
 * Fetches the server list for the ServerListModel contract, turning the response of ApiService
 * getServerList into an Observable<ServerEntity>.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import io.reactivex.Observable
import javax.inject.Inject

class ProxyLineModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ServerListModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // token, package_name and app_name go to getServerList in that order. The service is looked up
    // and called at once, and flatMap unwraps the returned stream so a subscriber receives the
    // ServerEntity or the error.
    override fun queryServerByRegion(
        token:String,
        package_name:String,
        app_name:String,
    ): Observable<ServerEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getServerList(token,package_name,app_name))
            .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
