/*
 * Adapts AppComponent's AppManager accessor to javax.inject.Provider; UDPFragmentComponent uses it
 * for the presenter's AppManager.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.appManager() on every get; the message says its result must never be null.
 */
class MainFragmentAppManagerFactory implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    /**
     * Stored unchecked; a null AppComponent fails on the first get.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    MainFragmentAppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        // A null from the accessor becomes a NullPointerException with this message, so callers
        // never receive null.
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
