/*
 * Wraps the AppComponent's AppManager in a javax.inject Provider. get() queries the component
 * every time, stores nothing, and throws NullPointerException with the given message when the
 * result is null.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class IntegrationProvider4 implements Provider<AppManager> {
    private final AppComponent component;

    IntegrationProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppManager get() {
        AppManager integration = this.component.appManager();
        Preconditions.checkNotNull(integration, "Cannot return null from a non-@Nullable component method");
        return integration;
    }
}
