package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.c() again on each get() and caches nothing. The component is final.
 */
class RxErrorHandlerProviderD3 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;
    RxErrorHandlerProviderD3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        // The result passes with a null-related message before return.
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
