package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each call to get() asks appComponent.a() again. The component is fixed once set.
 */
class ApplicationProviderC3 implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;
    ApplicationProviderC3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
