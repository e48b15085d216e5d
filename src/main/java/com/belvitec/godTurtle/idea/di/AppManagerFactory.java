/*
 * Adapts AppComponent's repositoryManager accessor to a javax.inject.Provider of
 * IRepositoryManager, for wiring code that takes providers rather than instances.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.repositoryManager() on each get; the message says the result must not be null.
 */
class AppManagerFactory implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
        // Dagger's checkNotNull throws a NullPointerException carrying this message when the
        // accessor returns null, and nothing is cached between calls.
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
