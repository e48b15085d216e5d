package com.belvitec.godTurtle.idea.di;

/**
 * Returns appComponent.f() anew on every get(). The component reference never changes.
 */
class AppManagerProviderC3 implements f.a.a<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;
    AppManagerProviderC3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 appManager = appComponent.f();
        e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
