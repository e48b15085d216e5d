package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the app component; each get() calls rxErrorHandler() on it again and returns that.
 */
class OrderErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  OrderErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.rxErrorHandler();
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
