/*
 * Adapts AppComponent.rxErrorHandler() to a Provider. Each get() re-queries the component without
 * caching, and throws NullPointerException with the component-method message if it returns null.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class LoginRxErrorHandlerProvider
        implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        Object handler = this.appComponent.rxErrorHandler();
        return (RxErrorHandler) Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    }
}
