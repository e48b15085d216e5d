/*
 * Gathers a HelpFankuiDetailPresenter2 module and an AppComponent through chained setters, then
 * creates a DaggerHelpFankuiDetailComponent from them as a HelpFankuiDetailInjector. Null
 * arguments are rejected as soon as a setter receives them. build() requires both values, so the
 * setters may be called in either order.
 */
package com.belvitec.godTurtle.idea.di;

public final class SecondaryComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The constructor is package-private, so only code in this package can create a builder.
     */
    SecondaryComponentBuilder() {}

    public SecondaryComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public SecondaryComponentBuilder setModule(com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public HelpFankuiDetailInjector build() {
        // Throws IllegalStateException naming the missing type if either setter was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(module, com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new DaggerHelpFankuiDetailComponent(module, appComponent);
    }
}
