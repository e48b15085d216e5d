/*
 * Collects an UploadFeedBackPresenter2 module and an AppComponent through chained setters, then
 * creates a DaggerUploadFeedBackComponent from both. Each setter rejects null at once, and build()
 * checks that both were set, so the setters may be called in either order.
 */
package com.belvitec.godTurtle.idea.di;

public final class AppComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The constructor is package-private, so only code in this package can create a builder.
     */
    AppComponentBuilder() {}

    public AppComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public AppComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public UploadFeedBackComponent build() {
        // Throws IllegalStateException naming the missing type if either setter was skipped.
        dagger.internal.Preconditions.checkBuilderRequirement(module, com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new DaggerUploadFeedBackComponent(module, appComponent);
    }
}
