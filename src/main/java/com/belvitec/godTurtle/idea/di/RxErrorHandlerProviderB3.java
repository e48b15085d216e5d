/*
 * Exposes the AppComponent's RxErrorHandler as a javax.inject.Provider, the type presenter
 * factories accept for error handling.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Queries appComponent.rxErrorHandler() on every get() and keeps nothing. The component cannot change after
 * construction.
 */
class RxErrorHandlerProviderB3 implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProviderB3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // Throws NullPointerException with this message if the component yields null, so get()
        // always returns a handler.
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
