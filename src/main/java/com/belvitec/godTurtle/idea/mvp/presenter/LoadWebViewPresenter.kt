/*
 * Binds an UpdateModel to an OnlineDetailView through BasePresenter. It adds only field-injected
 * dependencies (an RxErrorHandler, the Application, an AppManager and an ImageLoader) and an
 * onDestroy that defers entirely to the base class.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView
import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class LoadWebViewPresenter @Inject constructor(model: UpdateModel, rootView: OnlineDetailView) :
    BasePresenter<UpdateModel, OnlineDetailView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager
    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader


    override fun onDestroy() {
        super.onDestroy()
    }
}
