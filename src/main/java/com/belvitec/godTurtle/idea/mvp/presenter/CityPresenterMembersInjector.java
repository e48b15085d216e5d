/*
 * Static setters that assign injected objects straight into CityPresenter's fields;
 * CityPresenterFactory calls them once the presenter exists.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Abstract and static-only, so its setters are called by class name and need no instance.
 */
public abstract class CityPresenterMembersInjector implements MembersInjector<CityPresenter> {

  public static void setApplication(CityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(CityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(CityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setRxErrorHandler(CityPresenter instance, RxErrorHandler rxErrorHandler) {
    // Lands in mErrorHandler; null is stored without a check.
    instance.mErrorHandler = rxErrorHandler;
  }
}
