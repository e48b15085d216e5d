package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing: each get() calls rxErrorHandler() on the app component and returns that result.
 */
class MainErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  MainErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.rxErrorHandler();
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
