package com.belvitec.godTurtle.idea.mvp;

import com.jess.arms.mvp.b;

/**
 * Gives injection code a static way to set the protected presenter field.
 */
public abstract class FragmentPresenterInjector<P extends b> implements e.b<BaseFragment<P>> {

    public static <P extends b> void bindPresenter(BaseFragment<P> instance, P presenter) {
        // There is no null check, so null is stored as given.
        instance.presenter = presenter;
    }
}
