/*
 * Adapts the application component's repository-manager accessor into a javax.inject Provider, so
 * code that expects providers can take the repository manager lazily.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.repositoryManager() again; this class keeps no value of its own.
 */
class AppManagerFactory2 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The component every get() reads from; it is set once in the constructor and never replaced.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerFactory2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
        // When the component returns null, checkNotNull throws a NullPointerException with this
        // message, so a caller never receives a null repository manager.
        dagger.internal.Preconditions.checkNotNull(
                appManager,
                "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
