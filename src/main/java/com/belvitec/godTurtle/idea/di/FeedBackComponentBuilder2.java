/*
 * Collects the two inputs a DaggerFeedBackComponent needs through chained setters: a
 * FeedBackPresenter2 module and the AppComponent. build() then creates the component. Both setters
 * must be called before build(), in either order; calling a setter twice keeps the last value.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenter2;

import dagger.internal.Preconditions;

public final class FeedBackComponentBuilder2 {
    private FeedBackPresenter2 module;
    private AppComponent appComponent;

    FeedBackComponentBuilder2() {
    }

    public FeedBackComponent build() {
        // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
        // never called. Each successful build() creates a new component.
        Preconditions.checkBuilderRequirement(this.module, FeedBackPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
        return new DaggerFeedBackComponent(this.module, this.appComponent);
    }

    public FeedBackComponentBuilder2 setAppComponent(AppComponent appComponent) {
        // Null is refused here with NullPointerException. So a null field at build() can only mean
        // the setter was skipped.
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public FeedBackComponentBuilder2 setModule(FeedBackPresenter2 module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
