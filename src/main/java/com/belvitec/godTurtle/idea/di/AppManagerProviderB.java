package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.f() again, so the answer always reflects what the component
 * currently returns.
 */
class AppManagerProviderB implements f.a.a<com.jess.arms.integration.g_2> {

    private final com.jess.arms.a.a.b appComponent;

    AppManagerProviderB(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 appManager = appComponent.f();
        e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return (com.jess.arms.integration.g_2) appManager;
    }

}
