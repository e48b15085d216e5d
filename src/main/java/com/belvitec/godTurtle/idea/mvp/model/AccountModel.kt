/*
 * Account model that exposes four ApiService calls as Observables. Each method gets the Retrofit
 * service from the repository manager and wraps the Observable returned by the call in
 * Observable.just. It then flatMaps that wrapper through a pass-through mapper, so subscribers
 * receive the service's own emissions. Gson and Application arrive as injected fields.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/***
 * 账号管理 MODEL 实现类
 *
 */
@ActivityScope
class AccountModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadModel {
    @Inject lateinit var gson : Gson
    @Inject lateinit var application : Application
    override fun getUserInfo(token: String): Observable<String> {
        // The service method runs as soon as getUserInfo is called. flatMap subscribes to the
        // Observable it returns only when the result is itself subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getUserInfo(token)).flatMap(AccountStringMapper.instance)
    }

    override fun uploadAvatar(token: RequestBody,partList: MultipartBody.Part): Observable<UploadEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).uploadAvatar(token,partList)).flatMap(
            AccountUploadMapper.instance
        )
    }

    // unbindWechat and logout use different mapper classes, but both mappers return their input
    // unchanged.
    override fun unbindWechat(requestBody: RequestBody): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .unbindWechat(requestBody)).flatMap(AccountResponseMapper.instance)
    }

    override fun logout(token: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .logout(token)).flatMap(AccountBaseEntityMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
