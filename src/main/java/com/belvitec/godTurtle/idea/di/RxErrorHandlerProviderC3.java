package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fetches appComponent.c() on every get() with no caching. The component is final.
 */
class RxErrorHandlerProviderC3 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;
    RxErrorHandlerProviderC3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        // Passed with a null-related message before returning.
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
