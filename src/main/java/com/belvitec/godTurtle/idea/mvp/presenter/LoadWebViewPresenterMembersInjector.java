/*
 * Static helpers that write LoadWebViewPresenter's injected fields by direct assignment without
 * checks. LoadWebViewPresenterFactory.get() calls them after building the presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LoadWebViewPresenterMembersInjector implements dagger.MembersInjector<LoadWebViewPresenter> {
  public static void injectApplication(LoadWebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the appManager field.
   */
  public static void injectAppManager(LoadWebViewPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in the repositoryManager field.
   */
  public static void injectExtra(LoadWebViewPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(LoadWebViewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
