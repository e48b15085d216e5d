package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.DeviceStorePresenter2;

/**
 * Collects the module and appComponent; DeviceStoreComponent is only constructed from build, after
 * both fields are checked.
 */
public final class DeviceStoreComponentBuilder {
    private DeviceStorePresenter2 module;

    private com.jess.arms.a.a.b appComponent;

    DeviceStoreComponentBuilder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last value wins.
     */
    public DeviceStoreComponentBuilder deviceStorePresenter2(DeviceStorePresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    public DeviceStoreComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Both fields are checked against their classes before DeviceStoreComponent is created from
     * them.
     */
    public DeviceStoreActivityInjector build() {
        e.c.d_2.a(module, DeviceStorePresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new DeviceStoreComponent(module, appComponent);
    }
}
