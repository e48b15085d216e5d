package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Calls appComponent.a() on each get() and holds nothing, so which Application is returned depends
 * on the app component.
 */
class AppModelApplicationProvider implements f.a.a<Application> {
  private final com.jess.arms.a.a.b appComponent;

  AppModelApplicationProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.a();
    e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
