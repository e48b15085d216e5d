/*
 * Collects an AboutPresenter2 module and the application component through chained setters, then
 * build() creates an AboutComponent, returned as an AboutActivityComponent, only when both have
 * been supplied.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AboutPresenter2;

/**
 * Builds {@link AboutActivityComponent} instances.
 */
public final class GeneralComponentBuilder {
    private AboutPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private, so only code in this package can create the builder.
     */
    GeneralComponentBuilder() {
    }

    /**
     * Returns a new {@link AboutActivityComponent} instance based on the configured builder
     * settings.
     */
    public AboutActivityComponent build() {
        // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
        // setter was never called; both checks run before construction.
        dagger.internal.Preconditions.checkBuilderRequirement(module, AboutPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new AboutComponent(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public GeneralComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Null is refused here with a NullPointerException, so build() fails only for a value that
        // was never set.
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public GeneralComponentBuilder module(AboutPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
