/*
 * Gathers a TCPPresenter2 module and an AppComponent through chained setters, then builds a
 * TcpComponent exposed as TCPFragmentInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.TCPPresenter2;

public final class TcpComponentBuilder {
    private TCPPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Package-private; only code in this package can start this builder.
     */
    TcpComponentBuilder() {
    }

    /**
     * A null module throws NullPointerException immediately; a later call overwrites the earlier
     * value.
     */
    public TcpComponentBuilder tCPPresenter2(TCPPresenter2 module) {
        dagger.internal.Preconditions.checkNotNull(module);
        this.module = module;
        return this;
    }

    public TcpComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * A missing module or AppComponent raises IllegalStateException naming its class; every call
     * returns a new TcpComponent.
     */
    public TCPFragmentInjector build() {
        dagger.internal.Preconditions.checkBuilderRequirement(module, TCPPresenter2.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        return new TcpComponent(module, appComponent);
    }
}
