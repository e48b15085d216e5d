package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.rxErrorHandler() on every get() and holds no copy, so the app component decides whether
 * the handler is shared.
 */
class SecondaryRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  SecondaryRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.rxErrorHandler();
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
