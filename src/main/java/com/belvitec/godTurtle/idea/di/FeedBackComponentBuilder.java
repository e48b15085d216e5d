/*
 * Collects a FeedBackPresenter2 module and an AppComponent through chained setters, then builds a
 * DaggerFeedBackComponent, exposed as FeedBackComponent.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenter2;

public final class FeedBackComponentBuilder {
    private FeedBackPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    FeedBackComponentBuilder() {
    }

    /**
     * A null argument throws NullPointerException at once; calling again simply replaces the
     * stored module.
     */
    public FeedBackComponentBuilder feedBackPresenter2(FeedBackPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public FeedBackComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * A missing requirement raises IllegalStateException naming its class; every call returns a
     * fresh component built from the current module and AppComponent.
     */
    public FeedBackComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(module, FeedBackPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new DaggerFeedBackComponent(module, appComponent);
    }
}
