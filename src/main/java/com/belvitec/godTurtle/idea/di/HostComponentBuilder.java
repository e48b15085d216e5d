/*
 * Collects the two inputs that DaggerHostComponent needs, a HostPresenter2 module and an
 * AppComponent, through chained setters, and then build() constructs the component. Each setter
 * throws NullPointerException at once on null and returns this. build() throws if either input was
 * never set, so the two setters may come in any order but both must be called before build().
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.HostPresenter2;

import dagger.internal.Preconditions;

public final class HostComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private HostPresenter2 hostFragmentModule;

    HostComponentBuilder() {
    }

    public HostComponent build() {
        Preconditions.checkBuilderRequirement(this.hostFragmentModule, HostPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new DaggerHostComponent(this.hostFragmentModule, this.appComponent);
    }

    public HostComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = ((com.jess.arms.di.component.AppComponent) Preconditions.checkNotNull(appComponent));
        return this;
    }

    public HostComponentBuilder hostFragmentModule(HostPresenter2 module) {
        this.hostFragmentModule = ((HostPresenter2) Preconditions.checkNotNull(module));
        return this;
    }
}
