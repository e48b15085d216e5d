/*
 * Connects AppUpdateModel to AdvertisingView as a Dagger-built presenter that has no request
 * methods and only forwards teardown to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView
import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class TCPPresenter : BasePresenter<AppUpdateModel, AdvertisingView>{
	@Inject
	lateinit var errorHandler: RxErrorHandler
	@Inject
	lateinit var application: Application
	@Inject
	lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
	@Inject
	lateinit var repositoryManager: com.jess.arms.integration.AppManager

	/**
	 * Dagger calls this constructor first and injects the lateinit fields afterwards, so reading
	 * them here would throw.
	 */
	@Inject
	constructor(model: AppUpdateModel, rootView: AdvertisingView):super(model,rootView)


    override fun onDestroy() {
        super.onDestroy()
    }

}
