package com.belvitec.godTurtle.idea.di;

/**
 * Holds the module and app component until build(). Both fields start null, and a later setter
 * call replaces the earlier value.
 */
public final class ComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.MyPresenter2 module;
    private com.jess.arms.a.a.b appComponent;
    /**
     * Package-private, so only this package creates these builders.
     */
    ComponentBuilder() {}
    public MyFragmentComponent build() {
        e.c.d_2.a(this.module, com.belvitec.godTurtle.idea.di.factory.MyPresenter2.class);
        e.c.d_2.a(this.appComponent, com.jess.arms.a.a.b.class);
        return new MyFragmentComponentImpl(this.module, this.appComponent);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public ComponentBuilder setAppComponent(com.jess.arms.a.a.b p0) {
        e.c.d_2.a(p0);
        this.appComponent = p0;
        return this;
    }

    public ComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.MyPresenter2 p0) {
        e.c.d_2.a(p0);
        this.module = p0;
        return this;
    }


}
