/*
 * Gathers the home screen's network calls: connecting and stopping a connection, querying
 * connection status, server and city info, the server list, a black list, app updates and a free
 * trial claim. Every method obtains ApiService from the repository manager and wraps the service's
 * Observable with Observable.just. It then flattens it with a matching stateless pass-through
 * Function, so the caller gets the service's emissions and errors as they are. Calls share no
 * state beyond the injected gson and application fields, so they can be made in any order and each
 * subscription stands alone.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.WelfareEntity
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Dagger keeps one instance per fragment scope.
 */
@FragmentScope
class HomeModel
/**
 * 通过Dagger2将Gson，Application,RepositoryManager传入此类, 本类的构造函数所需要的实例就自动由Dagger2提供了
 *
 * @param repositoryManager 用于管理网络请求层,以及数据缓存层的统一接口
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppDataModel {
    // Filled by field injection after the constructor runs; because it is lateinit, reading it
    // earlier throws.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Only defers to BaseModel; this class keeps no subscriptions or caches of its own to release.
    override fun onDestroy() {
        super.onDestroy()

    }

    // The whole parameter map goes to ApiService.connect as is. The BaseEntity result passes
    // through HomeBaseEntityListPassThrough, which behaves the same as HomeBaseEntityPassThrough.
    override fun connect(map: java.util.HashMap<String, String>): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).connect(map))
            .flatMap(HomeBaseEntityListPassThrough.instance)
    }

    // requestBody is forwarded unchanged to getServerInfo, and the ProxyItem result is emitted as
    // received.
    override fun getServerInfo(requestBody: RequestBody): Observable<ProxyItem> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getServerInfo(requestBody))
            .flatMap(HomeProxyItemPassThrough.instance)
    }

    // Takes no input and re-emits whatever String getCityInfo's Observable produces.
    override fun getCityInfo(): Observable<String> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getCityInfo())
            .flatMap(HomeStringPassThrough.instance)
    }

    // Sends only the token to stopConnect. For example, one BaseEntity emitted by the service
    // yields exactly one BaseEntity here, followed by completion.
    override fun stopConnect(token: String): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).stopConnect(token))
            .flatMap(HomeBaseEntityPassThrough.instance)
    }

    // The caller builds the status request body; this method only forwards it to getConnectStatus.
    override fun queryConnectStatus(requestBody: RequestBody): Observable<DeviceConectStatusEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getConnectStatus(requestBody))
            .flatMap(HomeDeviceStatusPassThrough.instance)
    }

    // Forwards the token to claimFreshTrial and emits the WelfareEntity result.
    override fun claimFreshTrial(token: String): Observable<WelfareEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).claimFreshTrial(token))
            .flatMap(HomeWelfarePassThrough.instance)
    }

    // Sends requestBody to getServerListWithBody and emits its ServerEntity result.
    override fun queryServerList(requestBody: RequestBody): Observable<ServerEntity> {
        // Observable.just produces an Observable of Observables; flatMap with the pass-through
        // subscribes to the inner one and flattens it into plain ServerEntity emissions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getServerListWithBody(requestBody))
            .flatMap(HomeServerPassThrough.instance)
    }

    // Emits the AppBlackEntity from getBlackPackages as received.
    override fun queryBlackList(token: String): Observable<AppBlackEntity> {
        // The black list is requested with an empty token.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getBlackPackages(""))
            .flatMap(HomeAppBlackPassThrough.instance)
    }

    // lang is passed to getAppVersion unchanged, so the caller decides which language is
    // requested.
    override fun queryAppUpdate(lang: String): Observable<AppUpdateEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).getAppVersion(lang))
            .flatMap(HomeAppUpdatePassThrough.instance)
    }

    // Each pass-through hands the API observable on unchanged.
    private class HomeBaseEntityListPassThrough private constructor() : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

        /**
         * This is an identity function; apply delegates here, so both return the very Observable
         * object they were given.
         */
        fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<BaseEntity>): Observable<BaseEntity> {
            return this.passThrough(o)
        }

        /**
         * One shared instance: the private constructor rules out others, and the class holds no
         * fields.
         */
        companion object {
            private val INSTANCE = HomeBaseEntityListPassThrough()

            val instance: HomeBaseEntityListPassThrough
                get() = INSTANCE
        }

    }


    // Used by claimFreshTrial to flatten its WelfareEntity Observable.
    private class HomeWelfarePassThrough private constructor() : Function<Observable<WelfareEntity>, Observable<WelfareEntity>> {

        fun passThrough(apiResponseObservable: Observable<WelfareEntity>): Observable<WelfareEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<WelfareEntity>): Observable<WelfareEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE: HomeWelfarePassThrough = HomeWelfarePassThrough()

            val instance: HomeWelfarePassThrough
                get() = INSTANCE
        }

    }

    // Used by queryAppUpdate to flatten the AppUpdateEntity Observable from getAppVersion.
    private class HomeAppUpdatePassThrough private constructor() : Function<Observable<AppUpdateEntity>, Observable<AppUpdateEntity>> {

        fun passThrough(apiResponseObservable: Observable<AppUpdateEntity>): Observable<AppUpdateEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<AppUpdateEntity>): Observable<AppUpdateEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeAppUpdatePassThrough()

            val instance: HomeAppUpdatePassThrough
                get() = INSTANCE
        }

    }

    // Used by queryBlackList to flatten the AppBlackEntity Observable from getBlackPackages.
    private class HomeAppBlackPassThrough private constructor() : Function<Observable<AppBlackEntity>, Observable<AppBlackEntity>> {

        fun passThrough(apiResponseObservable: Observable<AppBlackEntity>): Observable<AppBlackEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<AppBlackEntity>): Observable<AppBlackEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeAppBlackPassThrough()

            val instance: HomeAppBlackPassThrough
                get() = INSTANCE
        }

    }

    // Used by stopConnect to flatten its BaseEntity Observable.
    private class HomeBaseEntityPassThrough private constructor() : Function<Observable<BaseEntity>, Observable<BaseEntity>> {

        fun passThrough(apiResponseObservable: Observable<BaseEntity>): Observable<BaseEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<BaseEntity>): Observable<BaseEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeBaseEntityPassThrough()

            val instance: HomeBaseEntityPassThrough
                get() = INSTANCE
        }

    }

    // Used by queryConnectStatus to flatten the DeviceConectStatusEntity Observable from
    // getConnectStatus.
    private class HomeDeviceStatusPassThrough private constructor() : Function<Observable<DeviceConectStatusEntity>, Observable<DeviceConectStatusEntity>> {

        fun passThrough(apiResponseObservable: Observable<DeviceConectStatusEntity>): Observable<DeviceConectStatusEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<DeviceConectStatusEntity>): Observable<DeviceConectStatusEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeDeviceStatusPassThrough()

            val instance: HomeDeviceStatusPassThrough
                get() = INSTANCE
        }

    }

    // Used by getCityInfo to flatten its String Observable.
    private class HomeStringPassThrough private constructor() : Function<Observable<String>, Observable<String>> {

        fun passThrough(apiResponseObservable: Observable<String>): Observable<String> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<String>): Observable<String> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeStringPassThrough()

            val instance: HomeStringPassThrough
                get() = INSTANCE
        }

    }

    // Used by getServerInfo to flatten its ProxyItem Observable.
    private class HomeProxyItemPassThrough private constructor() : Function<Observable<ProxyItem>, Observable<ProxyItem>> {

        fun passThrough(apiResponseObservable: Observable<ProxyItem>): Observable<ProxyItem> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<ProxyItem>): Observable<ProxyItem> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeProxyItemPassThrough()

            val instance: HomeProxyItemPassThrough
                get() = INSTANCE
        }

    }

    // Used by queryServerList to flatten the ServerEntity Observable from getServerListWithBody.
    private class HomeServerPassThrough private constructor() : Function<Observable<ServerEntity>, Observable<ServerEntity>> {

        fun passThrough(apiResponseObservable: Observable<ServerEntity>): Observable<ServerEntity> {
            return apiResponseObservable
        }

        override fun apply(o: Observable<ServerEntity>): Observable<ServerEntity> {
            return passThrough(o)
        }

        companion object {
            val INSTANCE = HomeServerPassThrough()

            val instance: HomeServerPassThrough
                get() = INSTANCE
        }

    }
}
