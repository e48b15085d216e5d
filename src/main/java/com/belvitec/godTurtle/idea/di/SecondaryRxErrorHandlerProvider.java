package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.c() on every get() and holds no copy, so the app component decides whether
 * the handler is shared.
 */
class SecondaryRxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  SecondaryRxErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.c();
    e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
