/*
 * Static helpers that write each dependency straight into a field of an already built
 * CustomerWebViewPresenter, one field per method, with no null check and no return value. The
 * class is abstract and declares only static methods.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class CustomerWebViewPresenterMembersInjector implements dagger.MembersInjector<CustomerWebViewPresenter> {
  public static void injectApplication(CustomerWebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Receives an ImageLoader and stores it in the presenter's imageLoader field.
   */
  public static void injectAppManager(CustomerWebViewPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Receives the AppManager and stores it in the appManager field.
   */
  public static void injectExtra(CustomerWebViewPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(CustomerWebViewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
