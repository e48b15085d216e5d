package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() calls appComponent.c() afresh, so this class keeps no handler between calls.
 */
class RxErrorHandlerFactory4 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;

    RxErrorHandlerFactory4(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        e.c.d_2.a(
                handler,
                "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
