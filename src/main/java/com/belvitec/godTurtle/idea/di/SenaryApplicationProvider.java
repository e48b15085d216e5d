package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Calls appComponent.a() on every get() and caches nothing, so which Application is returned is up
 * to the app component.
 */
class SenaryApplicationProvider implements f.a.a<Application> {
  private final com.jess.arms.a.a.b appComponent;

  SenaryApplicationProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.a();
    e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
