/*
 * Wraps the AppComponent's AppManager accessor in a javax.inject.Provider, letting provider-based
 * factories defer the lookup until their own get() runs.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Returns appComponent.appManager() anew on every get(). The component reference never changes.
 */
class AppManagerProviderC3 implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProviderC3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        // Dagger's check throws NullPointerException with this message when the component yields
        // null, so the returned value is always non-null.
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
