package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class ImageLoaderProvider22 implements Provider<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b component;

  ImageLoaderProvider22(com.jess.arms.a.a.b component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.integration.l get() {
    // No caching; each call asks the component, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(component.h(), "Cannot return null from a non-@Nullable component method");
  }
}
