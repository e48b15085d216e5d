package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Calls appComponent.application() on every get() and caches nothing, so the app component controls which
 * Application is returned.
 */
class QuinaryApplicationProvider implements javax.inject.Provider<Application> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  QuinaryApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.application();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
