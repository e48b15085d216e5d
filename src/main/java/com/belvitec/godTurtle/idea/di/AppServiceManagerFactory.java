package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.f() again, so this class never holds a service manager itself.
 */
class AppServiceManagerFactory implements f.a.a<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    AppServiceManagerFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        com.jess.arms.integration.g_2 serviceManager = appComponent.f();
        e.c.d_2.a(
                serviceManager,
                "Cannot return null from a non-@Nullable component method");
        return serviceManager;
    }
}
