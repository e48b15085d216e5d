package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.PhoneChangePresenter2;

/**
 * Both fields stay null until their setters run. build() reads both and passes them to
 * PhoneChangeComponentImpl.
 */
public final class ComponentBuilderC {
    private PhoneChangePresenter2 module;
    private com.jess.arms.a.a.b appComponent;
    /**
     * Package-private, so only this package creates the builder.
     */
    ComponentBuilderC() {}
    public PhoneChangeActivityComponent build() {
        e.c.d_2.a(this.module, PhoneChangePresenter2.class);
        e.c.d_2.a(this.appComponent, com.jess.arms.a.a.b.class);
        return new PhoneChangeComponentImpl(this.module, this.appComponent);
    }

    public ComponentBuilderC setAppComponent(com.jess.arms.a.a.b p0) {
        e.c.d_2.a(p0);
        this.appComponent = p0;
        return this;
    }

    /**
     * Chainable, and a second call replaces the stored module.
     */
    public ComponentBuilderC setModule(PhoneChangePresenter2 p0) {
        e.c.d_2.a(p0);
        this.module = p0;
        return this;
    }


}
