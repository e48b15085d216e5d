package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.CityPresenter2;

/**
 * Fields stay null until their setters run. build() reads both and hands them to
 * CityComponentImpl.
 */
public final class ComponentBuilderB2 {
    private CityPresenter2 module;
    private com.jess.arms.a.a.b appComponent;
    /**
     * Package-private, so builders come only from this package.
     */
    ComponentBuilderB2() {}
    public CityActivityInjector build() {
        e.c.d_2.a(this.module, CityPresenter2.class);
        e.c.d_2.a(this.appComponent, com.jess.arms.a.a.b.class);
        return new CityComponentImpl(this.module, this.appComponent);
    }

    public ComponentBuilderB2 setAppComponent(com.jess.arms.a.a.b p0) {
        e.c.d_2.a(p0);
        this.appComponent = p0;
        return this;
    }

    /**
     * A repeated call replaces the stored module.
     */
    public ComponentBuilderB2 setModule(CityPresenter2 p0) {
        e.c.d_2.a(p0);
        this.module = p0;
        return this;
    }


}
