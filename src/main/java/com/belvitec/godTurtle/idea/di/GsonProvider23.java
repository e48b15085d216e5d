/*
 * Exposes the AppComponent's Gson as a javax.inject Provider. Each get() asks the component again,
 * caches nothing, and throws NullPointerException with the given message on null.
 */
package com.belvitec.godTurtle.idea.di;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class GsonProvider23 implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider23(AppComponent component) {
        this.component = component;
    }

    @Override
    public Gson get() {
        Gson gson = this.component.gson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
