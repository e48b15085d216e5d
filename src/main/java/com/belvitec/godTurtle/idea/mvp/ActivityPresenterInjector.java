package com.belvitec.godTurtle.idea.mvp;

import com.jess.arms.mvp.b;

/**
 * Gives injection code a static way to set the protected presenter field.
 */
public abstract class ActivityPresenterInjector<P extends b> implements e.b<BaseActivity<P>> {

    public static <P extends b> void bindPresenter(BaseActivity<P> instance, P presenter) {
        // There is no null check, so null is stored as given.
        instance.presenter = presenter;
    }
}
