package com.belvitec.godTurtle.idea.di;

/**
 * Setters chain and overwrite earlier values. build() may run repeatedly, and each call creates a
 * new DaggerHelpFankuiDetailComponent.
 */
public final class SecondaryComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailModule module;

    private com.jess.arms.a.a.b appComponent;

    SecondaryComponentBuilder() {}

    public SecondaryComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public SecondaryComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailModule module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    /**
     * Both setters must have run first. build() checks each field, passing its class.
     */
    public HelpFankuiDetailInjector build() {
        e.c.d_2.a(module, com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailModule.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new DaggerHelpFankuiDetailComponent(module, appComponent);
    }
}
