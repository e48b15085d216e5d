/*
 * Collects a DeviceStorePresenter2 module and an AppComponent through chained setters, then
 * constructs a DeviceStoreComponent from both in build.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.DeviceStorePresenter2;

public final class DeviceStoreComponentBuilder {
    private DeviceStorePresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private, so only code in this package can start a builder.
     */
    DeviceStoreComponentBuilder() {
    }

    /**
     * A null module throws NullPointerException at once; a repeated call replaces the earlier
     * module.
     */
    public DeviceStoreComponentBuilder deviceStorePresenter2(DeviceStorePresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public DeviceStoreComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped; each
     * call constructs a new component instance.
     */
    public DeviceStoreActivityInjector build() {
        dagger.internal.Preconditions.checkBuilderRequirement(module, DeviceStorePresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new DeviceStoreComponent(module, appComponent);
    }
}
