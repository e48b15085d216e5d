package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Supplies the app component's Application from a(), read again on every get().
 */
class ApplicationProvider2 implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;

    ApplicationProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
