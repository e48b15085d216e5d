package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.appManager() again, so the answer always reflects what the component
 * currently returns.
 */
class AppManagerProviderD implements javax.inject.Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProviderD(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }

}
