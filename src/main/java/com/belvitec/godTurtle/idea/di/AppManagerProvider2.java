package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's app manager from f(), read again on every get().
 */
class AppManagerProvider2 implements f.a.a<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    AppManagerProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 appManager = appComponent.f();
        e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
