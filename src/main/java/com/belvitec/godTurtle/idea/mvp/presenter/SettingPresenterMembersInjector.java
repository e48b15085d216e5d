/*
 * Static helpers that assign SettingPresenter's injected fields directly, one per method, without
 * checks. SettingPresenterFactory.get() calls them after construction.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SettingPresenterMembersInjector implements dagger.MembersInjector<SettingPresenter> {
  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the appManager field.
   */
  public static void injectAppManager(SettingPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in repositoryManager.
   */
  public static void injectExtra(SettingPresenter instance,
      com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectRxErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
