/*
 * Declares a presenter that pairs an AdvertView with a CouponModel and receives the error handler,
 * Application, image loader and AppManager by member injection. It defines no requests of its own,
 * and onDestroy only passes through to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.AdvertView
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class    NetTestPresenter @Inject
constructor(model: CouponModel, rootView: AdvertView) : BasePresenter<CouponModel,AdvertView>(model, rootView) {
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
