package com.belvitec.godTurtle.idea.di;

/**
 * Setters chain and overwrite earlier values. build() may run repeatedly, and each call creates a
 * new InProcessComponent.
 */
public final class TertiaryComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.InProcessModule module;

    private com.jess.arms.a.a.b appComponent;

    TertiaryComponentBuilder() {}

    public TertiaryComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public TertiaryComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.InProcessModule module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    /**
     * Both setters must have run first. build() checks each field, passing its class.
     */
    public InProcessComponent2 build() {
        e.c.d_2.a(module, com.belvitec.godTurtle.idea.di.factory.InProcessModule.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new InProcessComponent(module, appComponent);
    }
}
