/*
 * Collects a FanKuiPresenter2 module and the AppComponent through the chained fanKuiPresenter2()
 * and appComponent() calls. build() then creates a FanKuiComponent and returns it as a
 * FanKuiActivityInjector. Both calls are required, in any order.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.belvitec.godTurtle.idea.di.factory.FanKuiPresenter2;

import dagger.internal.Preconditions;

public final class ModuleComponentBuilder2 {
    private FanKuiPresenter2 module;
    private AppComponent appComponent;

    ModuleComponentBuilder2() {
    }

    public FanKuiActivityInjector build() {
        // Throws IllegalStateException naming the class whose setter was skipped. Each successful
        // build() creates a new component.
        Preconditions.checkBuilderRequirement(this.module, FanKuiPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
        return new FanKuiComponent(this.module, this.appComponent);
    }

    public ModuleComponentBuilder2 appComponent(AppComponent appComponent) {
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public ModuleComponentBuilder2 fanKuiPresenter2(FanKuiPresenter2 module) {
        // Null is refused with NullPointerException here. So a null field at build() only means
        // this was never called; a later call replaces the earlier module.
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
