/*
 * Supplies the RxErrorHandler to TcpComponent, which hands it to the TCPPresenter factory.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.rxErrorHandler() on every get() call. Nothing is cached.
 */
class TcpRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TcpRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler rxErrorHandler = this.appComponent.rxErrorHandler();
    // A null handler makes checkNotNull throw NullPointerException with this message instead of
    // returning it.
    dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    return rxErrorHandler;
  }
}
