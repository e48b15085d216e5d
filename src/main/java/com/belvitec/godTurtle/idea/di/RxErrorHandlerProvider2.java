package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies the app component's error handler, read again on each get(). DaggerLookVedioComponent
 * uses this one.
 */
class RxErrorHandlerProvider2 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;

    RxErrorHandlerProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
