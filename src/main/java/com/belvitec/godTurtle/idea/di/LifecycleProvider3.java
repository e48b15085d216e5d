/*
 * Wraps the AppComponent's IRepositoryManager in a javax.inject Provider. get() re-reads it from
 * the component on each call and keeps no copy. A null result fails at once with
 * NullPointerException and the given message.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LifecycleProvider3 implements Provider<IRepositoryManager> {
    private final AppComponent component;

    LifecycleProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public IRepositoryManager get() {
        IRepositoryManager lifecycle = this.component.repositoryManager();
        Preconditions.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable component method");
        return lifecycle;
    }
}
