package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Queries appComponent.c() on every get() and keeps nothing. The component cannot change after
 * construction.
 */
class RxErrorHandlerProviderB3 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;
    RxErrorHandlerProviderB3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        // The value is passed with a null-related message before return.
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
