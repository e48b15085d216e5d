/*
 * Gathers a PhoneChangePresenter2 module and an AppComponent through fluent setters; build() hands
 * both to a new PhoneChangeComponentImpl and returns it as a PhoneChangeActivityComponent. Null
 * arguments fail in the setters, and the last value set wins.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.PhoneChangePresenter2;

public final class ComponentBuilderC {
    private PhoneChangePresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;
    ComponentBuilderC() {}
    public PhoneChangeActivityComponent build() {
        // A missing dependency surfaces here as IllegalStateException, naming the class that was
        // never supplied.
        dagger.internal.Preconditions.checkBuilderRequirement(this.module, PhoneChangePresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new PhoneChangeComponentImpl(this.module, this.appComponent);
    }

    public ComponentBuilderC setAppComponent(com.jess.arms.di.component.AppComponent p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.appComponent = p0;
        return this;
    }

    public ComponentBuilderC setModule(PhoneChangePresenter2 p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.module = p0;
        return this;
    }


}
