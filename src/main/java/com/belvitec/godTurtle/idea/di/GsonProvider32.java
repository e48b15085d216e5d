package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class GsonProvider32 implements Provider<com.google.gson.k> {
  private final com.jess.arms.a.a.b component;

  GsonProvider32(com.jess.arms.a.a.b component) {
    this.component = component;
  }

  @Override
  public com.google.gson.k get() {
    // No caching here; a null from the component throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
  }
}
