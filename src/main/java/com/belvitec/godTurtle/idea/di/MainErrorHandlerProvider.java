package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing: each get() calls c() on the app component and returns that result.
 */
class MainErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  MainErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.c();
    e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
