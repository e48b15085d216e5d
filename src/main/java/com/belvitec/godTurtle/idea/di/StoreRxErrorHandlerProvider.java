package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.c() on every get() without caching, so the handler's lifetime is governed by
 * the app component.
 */
class StoreRxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  StoreRxErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.c();
    e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
