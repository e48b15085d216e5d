/*
 * Login-flow model that turns account registration, SMS login, SMS code sending and advertising
 * lookups into Observables over the repository manager's ApiService. Every request follows one
 * pattern: the service call builds an inner Observable as soon as the method runs, and
 * Observable.just wraps it. flatMap, given a mapper that returns its input, then subscribes to
 * that inner Observable once the caller subscribes. Results therefore carry the service's items
 * and errors unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import io.reactivex.Observable
import javax.inject.Inject

class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginModel2 {
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These two fields are filled by field injection after construction. Reading either one before
     * the injector runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * All seventeen Strings go to ApiService.login by position, in the declared order. Because
     * they share one type, a swapped pair still compiles, so any reordering here must keep
     * matching the service signature.
     */
    override fun registerAccount(type: String,
                                 email: String,
                                 password: String,
                                 code: String,
                                 phone: String,
                                 union_id: String,
                                 open_id: String,
                                 nickname: String,
                                 sex: String,
                                 province: String,
                                 city: String,
                                 country: String,
                                 head_img_url: String,
                                 verify_code: String,
                                 access_code: String,
                                 device_name: String,
                                 sns_id: String
    ): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).login(type,
                email,
                password,
                code,
                phone,
                union_id,
                open_id,
                nickname,
                sex,
                province,
                city,
                country,
                head_img_url,
                verify_code,
                access_code,
                device_name,
                sns_id))
                .flatMap(LoginStringMapper.instance)
    }

    /**
     * Emits the String that loginWithPhone produces. LoginSmsMapper does no parsing, so callers
     * receive the service's String as is.
     */
    override fun loginBySms(sms_code: String, code: String, phone: String): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).loginWithPhone(sms_code, code, phone))
                .flatMap(LoginSmsMapper.instance)
    }

    /**
     * Emits the BaseEntity from sendSms as is, with no status check in this layer.
     */
    override fun sendSmsCode(code: String, phone: String, type: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).sendSms(code, phone, type))
                .flatMap(LoginEntityMapper.instance)
    }

    /**
     * This method and fetchSplashAdvertising call the same getAdvertising endpoint with the same
     * token and differ only in the mapper. Both mappers return their input, so the two calls
     * produce equivalent streams.
     */
    override fun fetchLoginAdvertising(token: String): Observable<AppAdvertising> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getAdvertising(token))
                .flatMap(LoginAdvertisingFetchMapper.instance)
    }

    override fun fetchSplashAdvertising(token: String): Observable<AppAdvertising> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getAdvertising(token))
                .flatMap(LoginAdvertisingMapper.instance)
    }
}
