package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Returns appComponent.application() on each call. The message below states that null is not allowed.
 */
class TwentyFourthComponentApplicationProvider implements javax.inject.Provider<Application> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TwentyFourthComponentApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = this.appComponent.application();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
