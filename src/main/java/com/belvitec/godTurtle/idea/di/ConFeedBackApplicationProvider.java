package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Holds only the app component; each get() calls a() on it again and returns that.
 */
class ConFeedBackApplicationProvider implements f.a.a<Application> {
  private final com.jess.arms.a.a.b appComponent;

  ConFeedBackApplicationProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = appComponent.a();
    e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
