/*
 * Presenter that pairs an OrderModel2 with a ProfileView through injected helpers; it defines no
 * requests, and its onDestroy only calls the base version.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FeedBackPresenter(model: OrderModel2, rootView: ProfileView) : BasePresenter<OrderModel2, ProfileView>(model, rootView) {

    /**
     * Set by field injection; any read before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
