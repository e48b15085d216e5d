/*
 * Declares a presenter that pairs a VersionModel with a DeviceView and receives the error handler,
 * Application, image loader and AppManager by member injection. It makes no requests, and
 * onDestroy only passes through to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.belvitec.godTurtle.idea.mvp.contract.DeviceView
import com.belvitec.godTurtle.idea.mvp.contract.VersionModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ProtocolPresenter @Inject
constructor(model: VersionModel, rootView: DeviceView) : com.jess.arms.mvp.BasePresenter<VersionModel, DeviceView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


}
