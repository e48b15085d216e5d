package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wraps appComponent.rxErrorHandler() as a Provider; each get() queries the component again and throws
 * NullPointerException if it yields null.
 */
class LoginComponentRxErrorHandlerProvider
        implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginComponentRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        Object handler = this.appComponent.rxErrorHandler();
        return (RxErrorHandler) Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    }
}
