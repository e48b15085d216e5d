/*
 * Pairs PayModel2 with SettingsView through Dagger injection. It holds injected helpers and has no
 * request logic of its own.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.PayModel2
import com.belvitec.godTurtle.idea.mvp.contract.SettingsView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class TestSpeedPresenter : BasePresenter<PayModel2, SettingsView>{
	@Inject
	lateinit var errorHandler: RxErrorHandler
	@Inject
	lateinit var application: Application
	@Inject
	lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
	@Inject
	lateinit var repositoryManager: com.jess.arms.integration.AppManager

	@Inject
	constructor(model: PayModel2, rootView: SettingsView):super(model,rootView)

    /**
     * Only calls BasePresenter's teardown, so any cleanup added here should keep the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
