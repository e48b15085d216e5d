package com.belvitec.godTurtle.idea.di;

/**
 * Each get asks appComponent.f() again and returns that result. The message passed alongside says
 * null is not expected.
 */
class AppManagerProviderA implements f.a.a<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    AppManagerProviderA(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 appManager = appComponent.f();
        e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
