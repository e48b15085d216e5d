/*
 * Connects ShareModel to NetTestView through Dagger and, beyond construction, only forwards
 * teardown to BasePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.mvp.contract.NetTestView
import com.belvitec.godTurtle.idea.mvp.contract.ShareModel
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ShortCutsLinePresenter : BasePresenter<ShareModel, NetTestView> {

  @Inject
  lateinit var errorHandler: RxErrorHandler
  @Inject
  lateinit var application: Application
  @Inject
  lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
  @Inject
  lateinit var repositoryManager: com.jess.arms.integration.AppManager

  @Inject
  constructor(model: ShareModel, rootView: NetTestView) : super(model, rootView)

  /**
   * Only delegates to BasePresenter's teardown, so any cleanup added here should keep the super
   * call.
   */
  override fun onDestroy() {
    super.onDestroy()
  }
}
