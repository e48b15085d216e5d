/*
 * Four static setters that SelectModelPresenterFactory calls after constructing a presenter; each
 * is one unchecked assignment, so a null is stored and a repeat call replaces the earlier value.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SelectModelPresenterMembersInjector implements dagger.MembersInjector<SelectModelPresenter> {
  public static void injectApplication(
      SelectModelPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes the ImageLoader and writes it into appManager; the AppManager goes through
   * injectRepositoryManager below.
   */
  public static void injectAppManager(
      SelectModelPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      SelectModelPresenter instance, com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectErrorHandler(
      SelectModelPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
