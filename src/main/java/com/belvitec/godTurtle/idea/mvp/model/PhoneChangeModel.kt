/*
 * Wraps two ApiService calls, sending an SMS code and binding a phone, as Observable<BaseEntity>
 * for the PaymentModel contract. Both calls fetch the service from the repository manager each
 * time they run.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.PaymentModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import javax.inject.Inject

class PhoneChangeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PaymentModel {
    // Set by field injection after construction, so reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // The service method runs as soon as sendSms is called. flatMap only flattens the stream it
    // returned, so its items and errors reach the subscriber directly.
    override fun sendSms(code: String,phone: String,type: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .sendSms(code,phone,type))
                .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    // Same pattern as sendSms. requestBody is passed through to bindPhone unchanged.
    override fun bindPhone(requestBody: RequestBody): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .bindPhone(requestBody))
                .flatMap { apiResponseObservable -> apiResponseObservable }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
