package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.rxErrorHandler() on each call. The message below states that null must never be returned.
 */
class FifteenthComponentRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  FifteenthComponentRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler rxErrorHandler = this.appComponent.rxErrorHandler();
    dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    return rxErrorHandler;
  }
}
