package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Returns appComponent.a() on each get(). The message below states that null is not allowed.
 */
class TwentySeventhComponentApplicationProvider implements f.a.a<Application> {
  private final com.jess.arms.a.a.b appComponent;

  TwentySeventhComponentApplicationProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    Application application = this.appComponent.a();
    e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
    return application;
  }
}
