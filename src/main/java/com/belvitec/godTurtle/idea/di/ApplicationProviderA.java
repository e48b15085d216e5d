package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get asks appComponent.a() again and returns that result. The message passed alongside says
 * null is not expected.
 */
class ApplicationProviderA implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;

    ApplicationProviderA(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
