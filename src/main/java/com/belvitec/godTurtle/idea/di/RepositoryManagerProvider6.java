/*
 * Provides the component-level IRepositoryManager as a javax.inject.Provider, matching the
 * argument type that model factories take alongside Gson and Application providers.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.repositoryManager() on every get() without storing the result. The component is fixed at
 * construction.
 */
class RepositoryManagerProvider6 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProvider6(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        // Rejects a null repository manager with a NullPointerException and this message, so get()
        // never returns null to a factory.
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
