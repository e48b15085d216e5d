package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel
import com.belvitec.godTurtle.idea.mvp.contract.ScanView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
* 城市列表
*/
class CityPresenter(model: BlackListModel, rootView: ScanView) : BasePresenter<BlackListModel, ScanView>(model, rootView) {
    /**
     * This presenter only holds injected dependencies and issues no requests. Its onDestroy adds
     * nothing beyond the base cleanup.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Method that will be called when the Presenter is being Destroy,
     * clean up what need to be clean up
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
