/*
 * Exposes the AppComponent's RxErrorHandler as a javax.inject Provider for use by component
 * graphs. Each get() asks the component again without storing the result. If the component returns
 * null, get() throws NullPointerException with the given message.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ErrorHandlerProvider2 implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler errorHandler = this.component.rxErrorHandler();
        Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
        return errorHandler;
    }
}
