package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.MainPresenter2;

/**
 * Builds {@link MainFragmentInjector} instances.
 */
public final class GeneralComponentBuilder2 {
    private MainPresenter2 module;
    private com.jess.arms.a.a.b appComponent;

    /**
     * Package-private, so only code in this package can create a builder.
     */
    GeneralComponentBuilder2() {
    }

    /**
     * Returns a new {@link MainFragmentInjector} instance based on the configured builder
     * settings.
     */
    public MainFragmentInjector build() {
        // Each call builds a new MainComponentImpl from the module and appComponent set so far.
        e.c.d_2.a(module, MainPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new MainComponentImpl(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public GeneralComponentBuilder2 appComponent(com.jess.arms.a.a.b appComponent) {
        // Setters return this for chaining, and a later call replaces the earlier value.
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public GeneralComponentBuilder2 module(MainPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }
}
