/*
 * Bridges the AppComponent's AppManager accessor to the javax.inject.Provider interface, so
 * factories can depend on it without holding the component themselves.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Returns appComponent.appManager() fresh on each get(). The component cannot change after construction.
 */
class AppManagerProviderD2 implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProviderD2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        // If appManager() returns null, this throws NullPointerException with the given message
        // instead of passing null on to callers.
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
