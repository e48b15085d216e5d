/*
 * Gathers a SelectModelPresenter2 module and the AppComponent through chained setters. Once both
 * are set, build() creates a SelectModelComponent and returns it as a SelectModelActivityInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.belvitec.godTurtle.idea.di.factory.SelectModelPresenter2;

import dagger.internal.Preconditions;

public final class HelpFanKuiComponentBuilder2 {
    private SelectModelPresenter2 module;
    private AppComponent appComponent;

    HelpFanKuiComponentBuilder2() {
    }

    public SelectModelActivityInjector build() {
        // Throws IllegalStateException naming the missing class if either setter was skipped. Each
        // successful call creates a fresh component.
        Preconditions.checkBuilderRequirement(this.module, SelectModelPresenter2.class);
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
        return new SelectModelComponent(this.module, this.appComponent);
    }

    public HelpFanKuiComponentBuilder2 setAppComponent(AppComponent appComponent) {
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    public HelpFanKuiComponentBuilder2 setModule(SelectModelPresenter2 module) {
        // Null is rejected immediately with NullPointerException. So a null field at build() means
        // the setter was never called; a second call overwrites the first.
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }
}
