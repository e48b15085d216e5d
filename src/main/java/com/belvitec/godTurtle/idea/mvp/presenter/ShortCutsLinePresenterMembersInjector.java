/*
 * Static helpers that assign ShortCutsLinePresenter's injected fields directly, one per method,
 * with no null checks. ShortCutsLinePresenterFactory.get() calls them after construction.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ShortCutsLinePresenterMembersInjector implements dagger.MembersInjector<ShortCutsLinePresenter> {
  public static void injectApplication(ShortCutsLinePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the appManager field.
   */
  public static void injectAppManager(ShortCutsLinePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in the repositoryManager field.
   */
  public static void injectExtra(ShortCutsLinePresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(ShortCutsLinePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
