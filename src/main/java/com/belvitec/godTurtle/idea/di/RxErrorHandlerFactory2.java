/*
 * Exposes the application component's RxErrorHandler as a javax.inject Provider that a presenter
 * factory can receive.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ProtocolComponentImpl uses this; each get() calls appComponent.rxErrorHandler() afresh, keeping no handler
 * here.
 */
class RxErrorHandlerFactory2 implements javax.inject.Provider<RxErrorHandler> {
    /**
     * Fixed at construction; the only state this class holds.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerFactory2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // checkNotNull throws a NullPointerException carrying this message when the component
        // returns null, instead of passing null on.
        dagger.internal.Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
