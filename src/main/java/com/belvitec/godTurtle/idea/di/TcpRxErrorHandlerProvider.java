package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.c() on every get() call. Nothing is cached.
 */
class TcpRxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  TcpRxErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler rxErrorHandler = this.appComponent.c();
    // The message text states the contract that null must not be returned.
    e.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    return rxErrorHandler;
  }
}
