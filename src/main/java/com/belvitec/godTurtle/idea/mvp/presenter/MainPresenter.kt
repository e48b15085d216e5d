/*
 * Presenter for an OrderView backed by a ProfileModel that defines no requests of its own; it only
 * holds the injected dependencies and leaves teardown to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.OrderView
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 主 Presenter
 */
class MainPresenter @Inject
constructor(model: ProfileModel, rootView: OrderView) : BasePresenter<ProfileModel, OrderView>(model, rootView) {
    // Filled by member injection after construction, so it can be used only once injection has
    // run.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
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
