package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginApplicationProvider2
        implements Provider<Application> {
    private final com.jess.arms.a.a.b appComponent;

    LoginApplicationProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Object application = this.appComponent.a();
        // Guarantees a non-null result: a null from appComponent.a() throws NullPointerException
        // with this message.
        return (Application) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
