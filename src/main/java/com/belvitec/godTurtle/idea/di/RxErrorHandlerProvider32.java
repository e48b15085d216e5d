/*
 * Wraps AppComponent's rxErrorHandler() in a Provider<RxErrorHandler>, so it can be passed to
 * presenter factories as a lazy dependency.
 */
package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class RxErrorHandlerProvider32 implements Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent component;

  RxErrorHandlerProvider32(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public RxErrorHandler get() {
    // Delegates to the component on every get(); Dagger's Preconditions turns a null result into
    // NullPointerException.
    return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }
}
