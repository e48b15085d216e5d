package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AboutPresenter2;

/**
 * Builds {@link AboutActivityComponent} instances.
 */
public final class GeneralComponentBuilder {
    private AboutPresenter2 module;
    private com.jess.arms.a.a.b appComponent;

    /**
     * Package-private, so only code in this package can create a builder.
     */
    GeneralComponentBuilder() {
    }

    /**
     * Returns a new {@link AboutActivityComponent} instance based on the configured builder
     * settings.
     */
    public AboutActivityComponent build() {
        // Each call builds a new AboutComponent from the module and appComponent set so far.
        e.c.d_2.a(module, AboutPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new AboutComponent(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public GeneralComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        // Setters return this for chaining, and a later call replaces the earlier value.
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public GeneralComponentBuilder module(AboutPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }
}
