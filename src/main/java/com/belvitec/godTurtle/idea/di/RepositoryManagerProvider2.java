package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's repository manager from h(), read again on every get().
 */
class RepositoryManagerProvider2 implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    RepositoryManagerProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
