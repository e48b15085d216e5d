/*
 * Phone-binding model whose methods call ApiService, wrap the returned Observable in
 * Observable.just and flatten it with a pass-through mapper. Subscribers therefore see the
 * service's emissions directly. queryAdvert calls sendSms and queryAdvertPage calls register. Both
 * queryAdvertById and queryAdvertByType call getAdvertising.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import javax.inject.Inject

/***
 * 绑定手机号 MODEL 实现类
 *
 */
@ActivityScope
class BindingPhoneModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AdvertDataModel {
    @Inject lateinit var gson : Gson
    @Inject lateinit var application : Application
    override fun queryAdvert(code: String, phone: String, type: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .sendSms(code, phone, type)).flatMap(BindingPhoneBaseMapper.instance)
    }

    // The arguments reach register in the order they arrive: sms_code, code, phone, type, sns_id.
    override fun queryAdvertPage(sms_code: String, code: String, phone: String, type: String, sns_id: String): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).register(
            sms_code,
            code,
            phone,
            type,
            sns_id
        )).flatMap(BindingPhoneSmsMapper.instance)
    }

    override fun queryAdvertById(token: String): Observable<AppAdvertising> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getAdvertising(token)).flatMap(BindingPhoneAdvertisingQueryMapper.instance)
    }

    // Makes the same getAdvertising(token) call as queryAdvertById. Only the mapper class differs,
    // and both mappers return their input unchanged.
    override fun queryAdvertByType(token: String): Observable<AppAdvertising> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getAdvertising(token)).flatMap(BindingPhoneAdvertisingMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
