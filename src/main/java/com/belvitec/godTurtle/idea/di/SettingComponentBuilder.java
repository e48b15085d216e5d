package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.SettingPresenter2;

/**
 * Collects the module and appComponent; SettingComponent is only constructed from build, after
 * both fields are checked.
 */
public final class SettingComponentBuilder {
    private SettingPresenter2 module;

    private com.jess.arms.a.a.b appComponent;

    SettingComponentBuilder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last one wins.
     */
    public SettingComponentBuilder settingPresenter2(SettingPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    public SettingComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Both fields are checked against their classes before SettingComponent is created from them.
     */
    public SettingActivityInjector build() {
        e.c.d_2.a(module, SettingPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new SettingComponent(module, appComponent);
    }
}
