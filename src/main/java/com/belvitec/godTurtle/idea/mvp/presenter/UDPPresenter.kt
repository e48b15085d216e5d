/*
 * Joins HomeModel2 and MainView in a Dagger-built presenter that only forwards teardown to
 * BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2
import com.belvitec.godTurtle.idea.mvp.contract.MainView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UDPPresenter : BasePresenter<HomeModel2, MainView>{
	@Inject
	lateinit var errorHandler: RxErrorHandler
	@Inject
	lateinit var application: Application
	@Inject
	lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
	@Inject
	lateinit var repositoryManager: com.jess.arms.integration.AppManager

	/**
	 * Dagger runs this constructor before filling the lateinit fields, so those fields are not
	 * usable yet inside it.
	 */
	@Inject
	constructor(model: HomeModel2, rootView: MainView):super(model,rootView)

    override fun onDestroy() {
        super.onDestroy()
    }

}
