/*
 * Exposes the Android Application held by AppComponent as a javax.inject Provider, so factories
 * can take it as an ordinary dependency.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class ApplicationProvider22 implements Provider<Application> {
  private final com.jess.arms.di.component.AppComponent component;

  ApplicationProvider22(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public Application get() {
    // Asks the component on each call, keeping no copy; a null Application throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
  }
}
