/*
 * Adapts the application component's RxErrorHandler accessor into a javax.inject Provider, so a
 * presenter factory can take the handler as a provider.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ComPletedComponentImpl uses this; each get() calls appComponent.rxErrorHandler() afresh and holds no handler.
 */
class RxErrorHandlerFactory implements javax.inject.Provider<RxErrorHandler> {
    /**
     * Set once in the constructor and read on every get().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // A null handler from the component becomes a NullPointerException with this message, so
        // get() either returns a handler or throws.
        dagger.internal.Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
