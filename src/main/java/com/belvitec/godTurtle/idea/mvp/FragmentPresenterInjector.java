/*
 * Gives a BaseFragment its presenter by writing the protected field straight from bindPresenter;
 * injectMembers is left to subclasses.
 */
package com.belvitec.godTurtle.idea.mvp;

import com.jess.arms.mvp.IPresenter;

public abstract class FragmentPresenterInjector<P extends IPresenter> implements dagger.MembersInjector<BaseFragment<P>> {

    public static <P extends IPresenter> void bindPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
