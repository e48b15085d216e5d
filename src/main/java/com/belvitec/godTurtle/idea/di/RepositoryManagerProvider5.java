package com.belvitec.godTurtle.idea.di;

/**
 * Reads appComponent.h() on every get() call; no result is stored between calls.
 */
class RepositoryManagerProvider5 implements f.a.a<com.jess.arms.integration.l> {

    private final com.jess.arms.a.a.b appComponent;

    RepositoryManagerProvider5(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        // The value goes through e.c.d_2.a with the component-method message before it is handed
        // back.
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return (com.jess.arms.integration.l) repositoryManager;
    }

}
