package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LoadWebViewPresenter2;

/**
 * Builds {@link LoadWebViewActivityInjector} instances.
 */
public final class AppModelComponentBuilder {
    private LoadWebViewPresenter2 module;
    private com.jess.arms.a.a.b appComponent;

    /**
     * Package-private, so only code in this package can create a builder.
     */
    AppModelComponentBuilder() {
    }

    /**
     * Returns a new {@link LoadWebViewActivityInjector} instance based on the configured builder
     * settings.
     */
    public LoadWebViewActivityInjector build() {
        // Each call builds a new LoadWebViewComponent from the module and appComponent set so far.
        e.c.d_2.a(module, LoadWebViewPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new LoadWebViewComponent(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public AppModelComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        // Setters return this for chaining, and a later call replaces the earlier value.
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public AppModelComponentBuilder module(LoadWebViewPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }
}
