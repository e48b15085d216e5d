package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class AppManagerProvider5 implements Provider<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b component;

  AppManagerProvider5(com.jess.arms.a.a.b component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    // Each call asks the component again; a null result throws NullPointerException, never returns
    // null.
    return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
  }
}
