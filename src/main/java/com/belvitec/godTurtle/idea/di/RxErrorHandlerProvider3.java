/*
 * Adapts rxErrorHandler() on the shared AppComponent to the Provider interface, so presenters get
 * the RxErrorHandler through get().
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies the app component's error handler from rxErrorHandler(), read again on every get().
 */
class RxErrorHandlerProvider3 implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // Throws NullPointerException with this message if the component returns no handler,
        // keeping null out of presenters.
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
