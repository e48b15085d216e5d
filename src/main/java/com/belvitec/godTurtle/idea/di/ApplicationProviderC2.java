package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Passes on appComponent.a() fresh on each get(); nothing is cached in this class between calls.
 */
class ApplicationProviderC2 implements f.a.a<Application> {

    private final com.jess.arms.a.a.b appComponent;

    ApplicationProviderC2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return (Application) application;
    }

}
