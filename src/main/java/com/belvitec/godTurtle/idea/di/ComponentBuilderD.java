package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderPresenter2;

/**
 * Fields remain null until set. build() reads both and hands them to ConfirmOrderComponent.
 */
public final class ComponentBuilderD {
    private ConfirmOrderPresenter2 module;
    private com.jess.arms.a.a.b appComponent;
    /**
     * Package-private, so builders are made only within this package.
     */
    ComponentBuilderD() {}
    public ConfirmOrderActivityComponent build() {
        e.c.d_2.a(this.module, ConfirmOrderPresenter2.class);
        e.c.d_2.a(this.appComponent, com.jess.arms.a.a.b.class);
        return new ConfirmOrderComponent(this.module, this.appComponent);
    }

    public ComponentBuilderD setAppComponent(com.jess.arms.a.a.b p0) {
        e.c.d_2.a(p0);
        this.appComponent = p0;
        return this;
    }

    /**
     * Returns this for chaining. A later call overwrites the earlier module.
     */
    public ComponentBuilderD setModule(ConfirmOrderPresenter2 p0) {
        e.c.d_2.a(p0);
        this.module = p0;
        return this;
    }


}
