package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the app component; each get() calls c() on it again and returns that.
 */
class BindingPhoneErrorHandlerProvider implements f.a.a<RxErrorHandler> {
  private final com.jess.arms.a.a.b appComponent;

  BindingPhoneErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    RxErrorHandler handler = appComponent.c();
    e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }
}
