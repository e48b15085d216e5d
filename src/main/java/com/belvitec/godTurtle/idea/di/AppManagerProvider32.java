/*
 * Wraps AppComponent's appManager() in a javax.inject Provider, so Dagger-style factories can
 * depend on AppManager without holding the component.
 */
package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class AppManagerProvider32 implements Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent component;

  AppManagerProvider32(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    // Nothing is cached here, so the component method runs on each get(); a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
  }
}
