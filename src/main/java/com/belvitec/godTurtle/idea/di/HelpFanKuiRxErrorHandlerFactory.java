package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.c() on every get; the message states that its result must never be null.
 */
class HelpFanKuiRxErrorHandlerFactory implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.b appComponent;

    HelpFanKuiRxErrorHandlerFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler rxErrorHandler = appComponent.c();
        e.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        return rxErrorHandler;
    }
}
