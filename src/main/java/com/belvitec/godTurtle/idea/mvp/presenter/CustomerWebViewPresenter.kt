/*
 * Binds a ServiceModel to a HomeView in activity scope without issuing any request. Dagger injects
 * the error handler, application, image loader and app manager after construction, and onDestroy
 * only defers to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.HomeView
import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CustomerWebViewPresenter
@Inject
constructor(model: ServiceModel, rootView: HomeView) : BasePresenter<ServiceModel, HomeView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
