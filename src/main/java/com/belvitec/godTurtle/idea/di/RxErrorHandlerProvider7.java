package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks appComponent.rxErrorHandler() afresh on each get() and keeps no copy. The component reference is final.
 */
class RxErrorHandlerProvider7 implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProvider7(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // The result is passed with a null-related message before it is returned.
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
}
