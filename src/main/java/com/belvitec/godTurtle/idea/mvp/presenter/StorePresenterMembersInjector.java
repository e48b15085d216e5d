/*
 * Static helpers that write StorePresenter's injected fields by direct assignment, one per method,
 * without checks. StorePresenterFactory.get() calls all four after building the presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class StorePresenterMembersInjector implements dagger.MembersInjector<StorePresenter> {
  public static void injectApplication(StorePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the appManager field.
   */
  public static void injectAppManager(StorePresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in repositoryManager.
   */
  public static void injectExtra(StorePresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
