/*
 * Collects a UDPPresenter2 module and the AppComponent through chained setters. build() then
 * creates a UDPFragmentComponent and returns it as a UdpFragmentInjector. Both setters must be
 * called first.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.belvitec.godTurtle.idea.di.factory.UDPPresenter2;

import dagger.internal.Preconditions;

public final class HomeComponentBuilder {
    private UDPPresenter2 module;
    private AppComponent appComponent;

    HomeComponentBuilder() {
    }

    public UdpFragmentInjector build() {
        // Throws IllegalStateException naming the missing class if a setter was skipped. Each
        // build() yields a new component.
        Preconditions.checkBuilderRequirement(this.module, UDPPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
        return new UDPFragmentComponent(this.module, this.appComponent);
    }

    public HomeComponentBuilder setAppComponent(AppComponent appComponent) {
        // Null is refused with NullPointerException at set time; repeated calls keep the last
        // value.
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public HomeComponentBuilder setModule(UDPPresenter2 module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
