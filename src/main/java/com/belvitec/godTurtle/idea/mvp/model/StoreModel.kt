/*
 * Loads the product list for the ProductModel contract from ApiService.getProducts and hands it on
 * as an Observable<ProductsEntity>.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ProductModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity
import io.reactivex.Observable
import javax.inject.Inject

class StoreModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProductModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Only the token is sent. getProducts is invoked right away and flatMap passes its stream
    // through, so the subscriber receives whatever that stream emits or fails with.
    override fun fetchProducts(
            token: String
    ): Observable<ProductsEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getProducts(token))
                .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
