/*
 * Collects a MainPresenter2 module and the application component through chained setters; build()
 * creates a MainComponentImpl, returned as a MainFragmentInjector, once both are present.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.MainPresenter2;

/**
 * Builds {@link MainFragmentInjector} instances.
 */
public final class GeneralComponentBuilder2 {
    private MainPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private, so the builder can be created only from within this package.
     */
    GeneralComponentBuilder2() {
    }

    /**
     * Returns a new {@link MainFragmentInjector} instance based on the configured builder
     * settings.
     */
    public MainFragmentInjector build() {
        // Each check throws an IllegalStateException naming the class whose value is still unset;
        // nothing is constructed unless both pass.
        dagger.internal.Preconditions.checkBuilderRequirement(module, MainPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new MainComponentImpl(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public GeneralComponentBuilder2 appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Rejects null immediately, so build() can only fail for an input that was never supplied.
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public GeneralComponentBuilder2 module(MainPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
