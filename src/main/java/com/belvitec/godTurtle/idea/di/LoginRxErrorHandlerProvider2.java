/*
 * Supplies the AppComponent's RxErrorHandler to provider-based factories.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Behaves as LoginRxErrorHandlerProvider: each get() re-reads appComponent.rxErrorHandler() and rejects null
 * with NullPointerException.
 */
class LoginRxErrorHandlerProvider2
        implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginRxErrorHandlerProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        Object handler = this.appComponent.rxErrorHandler();
        // The component's own object is passed through, so repeated get() calls share an instance
        // only if rxErrorHandler() itself does.
        return (RxErrorHandler) Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    }
}
