package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Holds only the app component; each get() calls application() on it again and returns that.
 */
class ConFeedBackApplicationProvider implements javax.inject.Provider<Application> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  ConFeedBackApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.application();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
