package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's app manager from appManager(), read again on every get().
 */
class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
