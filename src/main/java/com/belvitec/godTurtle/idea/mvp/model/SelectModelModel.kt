/*
 * Serves PackageModel by querying package details from ApiService.queryGamePackages and exposing
 * them as an Observable<Package3Bean>.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.PackageModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean
import io.reactivex.Observable
import javax.inject.Inject

class SelectModelModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PackageModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // package_names is sent as one string exactly as given. The call to queryGamePackages happens
    // when fetchPackageInfo runs, and flatMap forwards that call's stream, emissions and errors
    // included.
    override fun fetchPackageInfo(
            token: String,
            package_names: String
    ): Observable<Package3Bean> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .queryGamePackages(token, package_names))
                .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
