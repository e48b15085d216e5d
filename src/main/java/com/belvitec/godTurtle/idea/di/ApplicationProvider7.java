package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Reads appComponent.a() on every get(). The component reference is set once and final.
 */
class ApplicationProvider7 implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;
    ApplicationProvider7(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
