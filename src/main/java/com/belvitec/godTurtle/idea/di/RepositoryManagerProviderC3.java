package com.belvitec.godTurtle.idea.di;

/**
 * No caching here. Every get() calls appComponent.h() on the final component.
 */
class RepositoryManagerProviderC3 implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;
    RepositoryManagerProviderC3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        // The message given here concerns a null result.
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
