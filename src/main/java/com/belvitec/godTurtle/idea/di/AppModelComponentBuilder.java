/*
 * Collects the two inputs a LoadWebViewComponent needs, a LoadWebViewPresenter2 module and the
 * application component, through chained setters; build() creates the component only when both
 * have been set.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LoadWebViewPresenter2;

/**
 * Builds {@link LoadWebViewActivityInjector} instances.
 */
public final class AppModelComponentBuilder {
    private LoadWebViewPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private, so code outside this package cannot create the builder directly.
     */
    AppModelComponentBuilder() {
    }

    /**
     * Returns a new {@link LoadWebViewActivityInjector} instance based on the configured builder
     * settings.
     */
    public LoadWebViewActivityInjector build() {
        // checkBuilderRequirement throws an IllegalStateException naming the class whose value was
        // never set; both inputs are checked before construction, so a missed setter fails here.
        dagger.internal.Preconditions.checkBuilderRequirement(module, LoadWebViewPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new LoadWebViewComponent(module, appComponent);
    }

    /**
     * Sets the app component.
     */
    public AppModelComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Null is rejected when set, so build() can only fail for a setter that was never called.
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /* module */
    public AppModelComponentBuilder module(LoadWebViewPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
