/*
 * Asks the model for the server line list of a package and app name, using the stored token, and
 * sends the reply to the view. The request runs on the IO scheduler while the loading indicator is
 * shown and hidden on the main thread, and the stream is tied to the view's lifecycle. A reply
 * whose code is not 200 goes to showServerSelected along with its message, and a 200 reply goes to
 * showServerTested.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class ProxyLinePresenter : BasePresenter<ServerListModel, ServerSelectView> {
  @Inject
  lateinit var mErrorHandler: RxErrorHandler
  @Inject
  lateinit var application: Application
  @Inject
  lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
  @Inject
  lateinit var repositoryManager: com.jess.arms.integration.AppManager

  @Inject
  constructor(model: ServerListModel, rootView: ServerSelectView) : super(model, rootView)

  override fun onDestroy() {
    super.onDestroy()
  }


  fun loadLines(package_name: String, app_name: String) {
    // With zero retries in RetryWithDelay, a failure goes straight to onError. The later
    // mainThread subscribeOn makes doOnSubscribe run on the main thread for showLoading, while the
    // earlier io one still decides where the request runs. doFinally hides the loader after
    // success, error or disposal.
    mModel.queryServerByRegion(AppPrefs.token, package_name, app_name)
        .subscribeOn(Schedulers.io())
        .retryWhen(RetryWithDelay(0, 0))
        .doOnSubscribe {
          mRootView.showLoading("获取线路列表中")
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(object : ErrorHandleSubscriber<ServerEntity>(mErrorHandler) {
          override fun onNext(t: ServerEntity) {
            if (t.code != 200) {
              mRootView.showServerSelected(t)
              mRootView.showMessage(t.msg!!)
            } else {
              mRootView.showServerTested(t)
            }

          }

          // super.onError hands the throwable to RxErrorHandler before the view shows the text
          // built by ErrorMessages.
          override fun onError(t: Throwable) {
            super.onError(t)
            mRootView.showMessage(ErrorMessages.toMessage(t))
          }

        })
  }


}
