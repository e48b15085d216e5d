/*
 * Static setters that ProxyLinePresenterFactory calls after construction to fill application,
 * appManager, repositoryManager and mErrorHandler on a ProxyLinePresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as the Host injector: appManager holds ImageLoader and repositoryManager
 * holds AppManager. Each call simply overwrites the field.
 */
public abstract class ProxyLinePresenterMembersInjector implements dagger.MembersInjector<ProxyLinePresenter> {
  public static void injectApplication(
      ProxyLinePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter is an ImageLoader, so ProxyLinePresenter.appManager must be declared with a type
   * that accepts one.
   */
  public static void injectAppManager(
      ProxyLinePresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ProxyLinePresenter instance, com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  /**
   * No null check: whatever handler the factory's provider returns, null included, is stored.
   */
  public static void injectErrorHandler(
      ProxyLinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
