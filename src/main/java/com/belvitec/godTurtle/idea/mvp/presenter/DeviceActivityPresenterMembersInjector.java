/*
 * Static helpers that write the DeviceActivityPresenter's injected fields one by one by direct
 * assignment, with no null checks. DeviceActivityPresenterFactory.get() calls them after the
 * constructor.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class DeviceActivityPresenterMembersInjector implements dagger.MembersInjector<DeviceActivityPresenter> {
  public static void injectApplication(DeviceActivityPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader parameter lands in the imageLoader field.
   */
  public static void injectAppManager(DeviceActivityPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The AppManager parameter lands in the appManager field.
   */
  public static void injectExtra(DeviceActivityPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(DeviceActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
