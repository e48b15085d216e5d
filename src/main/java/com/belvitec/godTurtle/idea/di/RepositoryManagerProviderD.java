package com.belvitec.godTurtle.idea.di;

/**
 * Each get asks appComponent.repositoryManager() again and returns that result; nothing is stored. The message
 * passed alongside states that null is not expected.
 */
class RepositoryManagerProviderD implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProviderD(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
