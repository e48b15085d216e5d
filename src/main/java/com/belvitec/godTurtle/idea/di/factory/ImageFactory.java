/*
 * Binds LoginResultView to MyPresenter2's view: get() forwards to the static getView, which calls
 * the module and null-checks the result.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the LoginResultView that MyPresenter2 was built with; the same view on every get().
 */
public final class ImageFactory implements Factory<LoginResultView> {
    /**
     * The only state; set once and never replaced.
     */
    private final MyPresenter2 module;

    public ImageFactory(MyPresenter2 module) {
        this.module = module;
    }

    @Override
    public LoginResultView get() {
        return getView(module);
    }

    public static ImageFactory create(MyPresenter2 module) {
        return new ImageFactory(module);
    }

    public static LoginResultView getView(MyPresenter2 module) {
        // Non-null views pass through unchanged; null raises NullPointerException with this text
        // at injection time.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
