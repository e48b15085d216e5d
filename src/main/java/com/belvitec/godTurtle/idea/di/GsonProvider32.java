/*
 * Wraps AppComponent's gson() as a Provider<Gson>, so Gson can be passed to factories lazily.
 */
package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class GsonProvider32 implements Provider<com.google.gson.Gson> {
  private final com.jess.arms.di.component.AppComponent component;

  GsonProvider32(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public com.google.gson.Gson get() {
    // No value is cached, so every call goes to the component; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
  }
}
