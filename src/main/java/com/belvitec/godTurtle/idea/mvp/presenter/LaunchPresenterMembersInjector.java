/*
 * Static helpers that write LaunchPresenter's injected fields by direct assignment, one per
 * method, without checks. LaunchPresenterFactory.get() calls them after building the presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LaunchPresenterMembersInjector implements dagger.MembersInjector<LaunchPresenter> {
  public static void injectApplication(LaunchPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the appManager field.
   */
  public static void injectAppManager(LaunchPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in the repositoryManager field.
   */
  public static void injectExtra(LaunchPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(LaunchPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
