package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.c() on each call. The message below states that null must never be returned.
 */
class FifteenthComponentRxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  FifteenthComponentRxErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler rxErrorHandler = this.appComponent.c();
    e.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    return rxErrorHandler;
  }
}
