/*
 * Collects a ConfirmOrderPresenter2 module and an AppComponent via fluent setters, and build()
 * returns a new ConfirmOrderComponent made from both. Each build() call creates a separate
 * component; setters reject null and overwrite any earlier value.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderPresenter2;

public final class ComponentBuilderD {
    private ConfirmOrderPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;
    ComponentBuilderD() {}
    public ConfirmOrderActivityComponent build() {
        // Throws IllegalStateException if module() or appComponent() was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(this.module, ConfirmOrderPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new ConfirmOrderComponent(this.module, this.appComponent);
    }

    public ComponentBuilderD appComponent(com.jess.arms.di.component.AppComponent p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.appComponent = p0;
        return this;
    }

    public ComponentBuilderD module(ConfirmOrderPresenter2 p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.module = p0;
        return this;
    }


}
