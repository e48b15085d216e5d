/*
 * Fetches package info for a string of package names with the stored token and hands the result to
 * the view. It shows no loading indicator, because its doOnSubscribe and doFinally are empty. A
 * 200 code sends the bean to showPackage, and any other code shows the bean's message.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.PackageModel
import com.belvitec.godTurtle.idea.mvp.contract.PackageView
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class SelectModelPresenter : BasePresenter<PackageModel, PackageView> {
  @Inject
  lateinit var mErrorHandler: RxErrorHandler
  @Inject
  lateinit var application: Application
  @Inject
  lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
  @Inject
  lateinit var repositoryManager: com.jess.arms.integration.AppManager

  @Inject
  constructor(model: PackageModel, rootView: PackageView) : super(model, rootView)


  fun loadPackages(package_names: String) {
    // The request runs on IO and the result is observed on the main thread. With zero retries in
    // RetryWithDelay, a failure goes straight to onError. bindToLifecycle disposes the stream when
    // the view's lifecycle ends.
    mModel.fetchPackageInfo(AppPrefs.token, package_names)
        .subscribeOn(Schedulers.io())
        .retryWhen(RetryWithDelay(0, 0))
        .doOnSubscribe(Consumer { disposable -> })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(Action {  })
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(object : ErrorHandleSubscriber<Package3Bean>(mErrorHandler) {
          override fun onNext(t: Package3Bean) {
            if (t.code != 200) {
              mRootView.showMessage(t.getMsg()!!)
            } else {
              mRootView.showPackage(t)
            }
          }

          // The throwable first goes to RxErrorHandler through super.onError, then the view shows
          // the text built by ErrorMessages.
          override fun onError(t: Throwable) {
            super.onError(t)
            mRootView.showMessage(ErrorMessages.toMessage(t))
          }

        })
  }


  override fun onDestroy() {
    super.onDestroy()
  }
}
