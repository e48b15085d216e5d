package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get() calls appComponent.a() afresh. The component is fixed at construction.
 */
class ApplicationProviderB2 implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;
    ApplicationProviderB2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
