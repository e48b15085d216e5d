/*
 * Four static setters that HomePresenterFactory uses after construction to fill application,
 * appManager, imageLoader and errorHandler on a HomePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes HomePresenter's package-visible fields directly; a repeat call replaces the earlier
 * value. The ImageLoader value goes into imageLoader.
 */
public abstract class HomePresenterMembersInjector implements dagger.MembersInjector<HomePresenter> {
  /**
   * No null check: a null Application is stored as is.
   */
  public static void injectApplication(
      HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      HomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes errorHandler, not mErrorHandler as the ComPleted, ConfirmOrder and Host injectors do; a
   * field rename in HomePresenter must be mirrored here.
   */
  public static void injectErrorHandler(
      HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
