/*
 * Accumulates a MyPresenter2 module and an AppComponent through chained setters, then build()
 * creates a MyFragmentComponentImpl from the two. Setters reject null immediately, and calling one
 * again replaces the earlier value.
 */
package com.belvitec.godTurtle.idea.di;

public final class ComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.MyPresenter2 module;
    private com.jess.arms.di.component.AppComponent appComponent;
    ComponentBuilder() {}
    public MyFragmentComponent build() {
        // Both checks throw IllegalStateException naming the missing type when its setter was
        // never called, so build() cannot proceed with a null dependency.
        dagger.internal.Preconditions.checkBuilderRequirement(this.module, com.belvitec.godTurtle.idea.di.factory.MyPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
        return new MyFragmentComponentImpl(this.module, this.appComponent);
    }

    public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.appComponent = p0;
        return this;
    }

    public ComponentBuilder myFragmentModule(com.belvitec.godTurtle.idea.di.factory.MyPresenter2 p0) {
        dagger.internal.Preconditions.checkNotNull(p0);
        this.module = p0;
        return this;
    }


}
