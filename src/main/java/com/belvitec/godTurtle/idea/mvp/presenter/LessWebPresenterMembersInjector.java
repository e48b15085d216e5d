/*
 * Static helpers that assign LessWebPresenter's injected fields directly, one per method, with no
 * checks. LessWebPresenterFactory.get() calls all four after construction.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LessWebPresenterMembersInjector implements dagger.MembersInjector<LessWebPresenter> {
  public static void injectApplication(LessWebPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument goes into the appManager field.
   */
  public static void injectAppManager(LessWebPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument goes into repositoryManager.
   */
  public static void injectExtra(LessWebPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(LessWebPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
