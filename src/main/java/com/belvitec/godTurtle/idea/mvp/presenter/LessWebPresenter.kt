/*
 * Binds a SettingsModel to a VpnView through BasePresenter, with an error handler, the Application
 * and two framework services injected as fields. It defines no requests of its own and only
 * forwards onDestroy to the base class.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel
import com.belvitec.godTurtle.idea.mvp.contract.VpnView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class LessWebPresenter @Inject constructor(model: SettingsModel, rootView: VpnView) :
    BasePresenter<SettingsModel, VpnView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var repositoryManager: com.jess.arms.integration.AppManager
    @Inject
    lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader


    override fun onDestroy() {
        super.onDestroy()
    }
}
