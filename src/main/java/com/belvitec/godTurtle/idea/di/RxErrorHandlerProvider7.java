package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks appComponent.c() afresh on each get() and keeps no copy. The component reference is final.
 */
class RxErrorHandlerProvider7 implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;
    RxErrorHandlerProvider7(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        // The result is passed with a null-related message before it is returned.
        e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
