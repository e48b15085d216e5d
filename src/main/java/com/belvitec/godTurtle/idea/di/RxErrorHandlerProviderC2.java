package com.belvitec.godTurtle.idea.di;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads appComponent.rxErrorHandler() anew on each get(); this class holds only the component reference.
 */
class RxErrorHandlerProviderC2 implements javax.inject.Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProviderC2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
        // The value passes through Preconditions.checkNotNull with the component-method message before it is
        // returned.
        dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        return rxErrorHandler;
    }

}
