/*
 * Adapts the AppComponent's rxErrorHandler() accessor to javax.inject.Provider for factories that
 * take providers.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fetches appComponent.rxErrorHandler() on every get() with no caching. The component is final.
 */
class RxErrorHandlerProviderC3 implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProviderC3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // A null handler is rejected with NullPointerException and this message, so no null
        // reaches the caller.
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
