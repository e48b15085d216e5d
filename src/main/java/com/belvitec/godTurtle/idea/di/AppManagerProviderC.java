package com.belvitec.godTurtle.idea.di;

/**
 * Each get asks appComponent.appManager() again and returns that result. The message passed alongside says
 * null is not expected.
 */
class AppManagerProviderC implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderC(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
