/*
 * Presenter pairing an AdvertModel with a plain IView that adds nothing; its onDestroy only runs
 * BasePresenter's teardown.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertModel;

public final class GooglePresenter extends BasePresenter<AdvertModel, IView> {


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
