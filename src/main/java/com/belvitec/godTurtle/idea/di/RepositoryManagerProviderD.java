package com.belvitec.godTurtle.idea.di;

/**
 * Each get asks appComponent.h() again and returns that result; nothing is stored. The message
 * passed alongside states that null is not expected.
 */
class RepositoryManagerProviderD implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    RepositoryManagerProviderD(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
