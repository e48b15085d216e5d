/*
 * Gathers a CityPresenter2 module and an AppComponent through chained setters and passes both to a
 * new CityComponentImpl in build(). Each setter throws NullPointerException on null, and a
 * repeated call overwrites the earlier value.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.CityPresenter2;

public final class ComponentBuilderB2 {
    private CityPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;
    ComponentBuilderB2() {}
    public CityActivityInjector build() {
        // If either setter was skipped, this throws IllegalStateException before any component is
        // constructed.
        dagger.internal.Preconditions.checkBuilderRequirement(this.module, CityPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new CityComponentImpl(this.module, this.appComponent);
    }

    public ComponentBuilderB2 setAppComponent(com.jess.arms.di.component.AppComponent p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.appComponent = p0;
        return this;
    }

    public ComponentBuilderB2 setModule(CityPresenter2 p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.module = p0;
        return this;
    }


}
