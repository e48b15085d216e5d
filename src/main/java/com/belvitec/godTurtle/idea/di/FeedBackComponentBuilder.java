package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenter2;

/**
 * Collects the module and appComponent, then builds a DaggerFeedBackComponent and returns it as a
 * FeedBackComponent.
 */
public final class FeedBackComponentBuilder {
    private FeedBackPresenter2 module;

    private com.jess.arms.a.a.b appComponent;

    FeedBackComponentBuilder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last value wins.
     */
    public FeedBackComponentBuilder feedBackPresenter2(FeedBackPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    public FeedBackComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Both fields are checked against their classes before the component is created.
     */
    public FeedBackComponent build() {
        e.c.d_2.a(module, FeedBackPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new DaggerFeedBackComponent(module, appComponent);
    }
}
