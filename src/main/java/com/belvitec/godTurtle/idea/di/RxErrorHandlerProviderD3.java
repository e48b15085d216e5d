/*
 * Presents the RxErrorHandler held by the AppComponent through javax.inject.Provider, resolved
 * only when get() is called.
 */
package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Calls appComponent.rxErrorHandler() again on each get() and caches nothing. The component is final.
 */
class RxErrorHandlerProviderD3 implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProviderD3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // Dagger's check turns a null handler into a NullPointerException with this message
        // instead of returning it.
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
