/*
 * Gathers a DeviceActivityPresenter2 module and the AppComponent through the chained
 * appComponent() and module() calls. build() then creates a DeviceComponent and returns it as a
 * DeviceActivityInjector. Both calls are required before build().
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.belvitec.godTurtle.idea.di.factory.DeviceActivityPresenter2;

import dagger.internal.Preconditions;

public final class HelpFankuiDetailComponentBuilder {
    private DeviceActivityPresenter2 module;
    private AppComponent appComponent;

    HelpFankuiDetailComponentBuilder() {
    }

    public DeviceActivityInjector build() {
        // Throws IllegalStateException naming the class whose setter was skipped. Every successful
        // build() makes a new component.
        Preconditions.checkBuilderRequirement(this.module, DeviceActivityPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
        return new DeviceComponent(this.module, this.appComponent);
    }

    public HelpFankuiDetailComponentBuilder appComponent(AppComponent appComponent) {
        // Null fails at once with NullPointerException, so build() only finds null when this was
        // never called.
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public HelpFankuiDetailComponentBuilder module(DeviceActivityPresenter2 module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
