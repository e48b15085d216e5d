/*
 * Presenter that joins a ChannelModel to a PaymentView with injected helpers; it has no request
 * methods, and onDestroy only calls the base version.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel
import com.belvitec.godTurtle.idea.mvp.contract.PaymentView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class HelpFankuiDetailPresenter(model: ChannelModel, rootView: PaymentView) : BasePresenter<ChannelModel, PaymentView>(model, rootView) {

    /**
     * Field-injected after construction; reading one of these fields before injection throws
     * UninitializedPropertyAccessException.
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
