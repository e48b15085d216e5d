package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Calls appComponent.a() on every get; the message says the Application must never be null.
 */
class MainFragmentApplicationFactory implements f.a.a<Application> {
    private final com.jess.arms.a.a.b appComponent;

    MainFragmentApplicationFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
