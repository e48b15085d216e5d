/*
 * Wraps AppComponent's imageLoader() in a javax.inject Provider, so ImageLoader can be handed to
 * factories as a lazy dependency.
 */
package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class ErrorHandlerFactoryProvider2 implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent component;

  ErrorHandlerFactoryProvider2(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    // The component is asked on every get(); Dagger's Preconditions turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }
}
