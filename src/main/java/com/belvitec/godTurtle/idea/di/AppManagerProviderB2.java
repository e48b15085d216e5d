package com.belvitec.godTurtle.idea.di;

/**
 * Each get() returns appComponent.f() anew. The component is fixed when constructed.
 */
class AppManagerProviderB2 implements f.a.a<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;
    AppManagerProviderB2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 appManager = appComponent.f();
        e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
