package com.belvitec.godTurtle.idea.di;

/**
 * Setters chain and overwrite earlier values. build() may run repeatedly, and each call creates a
 * new component.
 */
public final class AppComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.UploadFeedBackModule module;

    private com.jess.arms.a.a.b appComponent;

    AppComponentBuilder() {}

    public AppComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public AppComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.UploadFeedBackModule module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    /**
     * Both setters must have run first. build() checks each field, passing its class.
     */
    public UploadFeedBackComponent build() {
        e.c.d_2.a(module, com.belvitec.godTurtle.idea.di.factory.UploadFeedBackModule.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new DaggerUploadFeedBackComponent(module, appComponent);
    }
}
