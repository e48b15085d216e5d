package com.belvitec.godTurtle.idea.di;

/**
 * Each get() goes back to appComponent.appManager(). Nothing is cached, and the component is final.
 */
class AppManagerProvider7 implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProvider7(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
