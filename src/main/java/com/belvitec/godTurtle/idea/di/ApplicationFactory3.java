package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get() calls appComponent.a() again; the Application is not stored in this class.
 */
class ApplicationFactory3 implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;

    ApplicationFactory3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(
                application,
                "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
