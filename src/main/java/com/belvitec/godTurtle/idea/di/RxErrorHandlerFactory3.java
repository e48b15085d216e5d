/*
 * Turns the application component's RxErrorHandler accessor into a javax.inject Provider for
 * factories that take their inputs as providers.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() calls appComponent.rxErrorHandler() afresh, so this class keeps no handler between calls.
 */
class RxErrorHandlerFactory3 implements javax.inject.Provider<RxErrorHandler> {
    /**
     * Assigned once in the constructor and never replaced.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerFactory3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // If the component yields null, this throws a NullPointerException with the given message
        // rather than returning null.
        dagger.internal.Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
