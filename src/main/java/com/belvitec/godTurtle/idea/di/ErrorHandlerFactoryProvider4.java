package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class ErrorHandlerFactoryProvider4 implements Provider<com.jess.arms.b.j.b> {
  private final com.jess.arms.a.a.b component;

  ErrorHandlerFactoryProvider4(com.jess.arms.a.a.b component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.b.j.b get() {
    // No caching; each call asks the component, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
  }
}
