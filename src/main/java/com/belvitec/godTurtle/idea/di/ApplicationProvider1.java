/*
 * Exposes the AppComponent's Application as a javax.inject Provider. Each get() asks the component
 * again and caches nothing. It throws NullPointerException with the given message if the component
 * returns null.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class ApplicationProvider1 implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider1(AppComponent component) {
        this.component = component;
    }

    @Override
    public Application get() {
        Application application = this.component.application();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
