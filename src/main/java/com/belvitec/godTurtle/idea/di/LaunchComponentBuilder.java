/*
 * Despite its name, this builder collects a HelpFanKuiPresenter2 module and an AppComponent, then
 * builds a HelpFanKuiComponent that it returns as a HelpFanKuiInjector. Each setter rejects null
 * immediately and returns this for chaining. build() throws unless both inputs were set, so the
 * order of the two setter calls does not matter.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiPresenter2;

import dagger.internal.Preconditions;

public final class LaunchComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private HelpFanKuiPresenter2 launchModule;

    LaunchComponentBuilder() {
    }

    public HelpFanKuiInjector build() {
        Preconditions.checkBuilderRequirement(this.launchModule, HelpFanKuiPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new HelpFanKuiComponent(this.launchModule, this.appComponent);
    }

    public LaunchComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = ((com.jess.arms.di.component.AppComponent) Preconditions.checkNotNull(appComponent));
        return this;
    }

    public LaunchComponentBuilder launchModule(HelpFanKuiPresenter2 module) {
        this.launchModule = ((HelpFanKuiPresenter2) Preconditions.checkNotNull(module));
        return this;
    }
}
