/*
 * Wires UserModel2 to ProfileView2 through Dagger injection and adds no request logic of its own.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2
import com.belvitec.godTurtle.idea.mvp.contract.UserModel2
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class SettingPresenter : BasePresenter<UserModel2, ProfileView2>{
	@Inject
	lateinit var errorHandler: RxErrorHandler
	@Inject
	lateinit var application: Application
	@Inject
	lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
	@Inject
	lateinit var repositoryManager: com.jess.arms.integration.AppManager

	/**
	 * Dagger builds the presenter through this constructor and only afterwards fills the lateinit
	 * fields, so they must not be read inside it.
	 */
	@Inject
	constructor(model: UserModel2, rootView: ProfileView2):super(model,rootView)

    override fun onDestroy() {
        super.onDestroy()
    }

}
