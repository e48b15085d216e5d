/*
 * Collects a SettingPresenter2 module and an AppComponent through chained setters, then builds a
 * SettingComponent returned as SettingActivityInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.SettingPresenter2;

public final class SettingComponentBuilder {
    private SettingPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private, so only code in this package can create this builder.
     */
    SettingComponentBuilder() {
    }

    /**
     * A null module throws NullPointerException at once; calling again replaces the stored one.
     */
    public SettingComponentBuilder settingPresenter2(SettingPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public SettingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * A skipped setter causes IllegalStateException naming its class; each call builds a new
     * component.
     */
    public SettingActivityInjector build() {
        dagger.internal.Preconditions.checkBuilderRequirement(module, SettingPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new SettingComponent(module, appComponent);
    }
}
