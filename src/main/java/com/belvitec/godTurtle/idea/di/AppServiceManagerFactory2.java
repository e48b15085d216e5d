/*
 * Adapts the application component's AppManager accessor into a javax.inject Provider for
 * factories that take providers.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.appManager() again, so this class never holds a service manager itself.
 */
class AppServiceManagerFactory2 implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    /**
     * The only state; fixed at construction.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceManagerFactory2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager serviceManager = appComponent.appManager();
        // checkNotNull throws a NullPointerException with this message when the component yields
        // null, instead of returning null.
        dagger.internal.Preconditions.checkNotNull(
                serviceManager,
                "Cannot return null from a non-@Nullable component method");
        return serviceManager;
    }
}
