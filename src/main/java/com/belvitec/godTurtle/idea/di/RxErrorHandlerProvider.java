package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.c() on each get; the message states its result must never be null.
 */
class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler rxErrorHandler = appComponent.c();
        e.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        return rxErrorHandler;
    }
}
