/*
 * Holds static setters that write dependencies straight into fields of a DeviceStorePresenter, so
 * those fields must be visible within this package. The class is abstract and has only static
 * members, so it is used by name rather than instantiated.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class DeviceStorePresenterMembersInjector implements MembersInjector<DeviceStorePresenter> {
  public static void injectApplication(DeviceStorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DeviceStorePresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(DeviceStorePresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  /**
   * Plain assignment with no null check, so a later call replaces the stored handler.
   */
  public static void injectRxErrorHandler(DeviceStorePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
