package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Calls appComponent.application() on each get() and holds nothing, so which Application is returned depends
 * on the app component.
 */
class AppModelApplicationProvider implements javax.inject.Provider<Application> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  AppModelApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.application();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
