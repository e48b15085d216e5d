/*
 * Static field setters that ConfirmOrderPresenterFactory calls after constructing a presenter;
 * each performs one assignment with no null check, so the last call wins.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ConfirmOrderPresenter fields directly, so they must remain package-visible. appManager
 * holds an AppManager and imageLoader the ImageLoader value.
 */
public abstract class ConfirmOrderPresenterMembersInjector implements dagger.MembersInjector<ConfirmOrderPresenter> {
  public static void injectApplication(
      ConfirmOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ConfirmOrderPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Takes the ImageLoader, not an AppManager; ConfirmOrderPresenterFactory feeds it from its
   * appManagerProvider.
   */
  public static void injectRepositoryManager(
      ConfirmOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes mErrorHandler, whereas the Home and Protocol injectors write a field named
   * errorHandler.
   */
  public static void injectErrorHandler(
      ConfirmOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
