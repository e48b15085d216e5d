/*
 * Sends the account-destroy request for a user token. The server's BaseEntity reply comes back as
 * one flattened Observable, built the same way as the other models here.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity

import io.reactivex.Observable

class DestroyAccountModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BaseEntityModel {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * destroyAccount is invoked as soon as this method runs; DestroyBaseEntityMapper then lets
     * flatMap subscribe to that Observable and re-emit its items and any error.
     */
    override fun fetchBaseEntity(token: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .destroyAccount(token))
                .flatMap(DestroyBaseEntityMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
