package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.h() again; this class keeps no value of its own.
 */
class AppManagerFactory3 implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    AppManagerFactory3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l appManager = appComponent.h();
        e.c.d_2.a(
                appManager,
                "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
