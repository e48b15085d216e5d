package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.TCPPresenter2;

/**
 * Collects the module and appComponent; TcpComponent is only constructed from build, after both
 * fields are checked.
 */
public final class TcpComponentBuilder {
    private TCPPresenter2 module;

    private com.jess.arms.a.a.b appComponent;

    TcpComponentBuilder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the last one wins.
     */
    public TcpComponentBuilder tCPPresenter2(TCPPresenter2 module) {
        e.c.d_2.a(module);
        this.module = module;
        return this;
    }

    public TcpComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
        e.c.d_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Both fields are checked against their classes before TcpComponent is created.
     */
    public TCPFragmentInjector build() {
        e.c.d_2.a(module, TCPPresenter2.class);
        e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
        return new TcpComponent(module, appComponent);
    }
}
