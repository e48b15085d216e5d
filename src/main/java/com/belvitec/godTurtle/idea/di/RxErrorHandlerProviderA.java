package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get asks appComponent.c() again and returns that result; nothing is stored. The message
 * passed alongside states that null is not expected.
 */
class RxErrorHandlerProviderA implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;

    RxErrorHandlerProviderA(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
