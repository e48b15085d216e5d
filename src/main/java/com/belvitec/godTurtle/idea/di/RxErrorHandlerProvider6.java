package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.c() anew on each get(); this class holds only the component reference.
 */
class RxErrorHandlerProvider6 implements f.a.a<RxErrorHandler> {

    private final com.jess.arms.a.a.b appComponent;

    RxErrorHandlerProvider6(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler rxErrorHandler = appComponent.c();
        // The value passes through e.c.d_2.a with the component-method message before it is
        // returned.
        e.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        return (RxErrorHandler) rxErrorHandler;
    }

}
