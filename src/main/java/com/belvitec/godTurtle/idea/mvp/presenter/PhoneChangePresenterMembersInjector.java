/*
 * Static setters that write injected dependencies straight into fields of PhoneChangePresenter,
 * called by PhoneChangePresenterFactory once the presenter is built.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Abstract and static-only, so callers use the class name and no instance is created here.
 */
public abstract class PhoneChangePresenterMembersInjector implements MembersInjector<PhoneChangePresenter> {

  public static void setApplication(PhoneChangePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PhoneChangePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PhoneChangePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setRxErrorHandler(
      PhoneChangePresenter instance, RxErrorHandler rxErrorHandler) {
    // Kept in mErrorHandler; null is stored without a check.
    instance.mErrorHandler = rxErrorHandler;
  }
}
