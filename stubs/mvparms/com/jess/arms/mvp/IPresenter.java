// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

/** The P of MVP. */
public interface IPresenter {
    /** Called once when the presenter is constructed. */
    void onStart();

    /** Called by the view (BaseActivity/BaseFragment onDestroy); releases the presenter. */
    void onDestroy();
}
