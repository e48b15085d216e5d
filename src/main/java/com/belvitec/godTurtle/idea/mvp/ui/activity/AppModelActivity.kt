/*
 * Hosts the activity_model_app layout and gets its AppModelPresenter by injection, with this
 * activity passed into AppModelPresenter2.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.pagerlayoutmanager.PagerGridLayoutManager
import com.belvitec.godTurtle.idea.di.AppModelComponentImpl
import com.belvitec.godTurtle.idea.di.factory.AppModelPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ServerView
import com.belvitec.godTurtle.idea.mvp.presenter.AppModelPresenter

/**
 * Page callbacks from PagerGridLayoutManager are accepted but do nothing, and initData sets
 * nothing up.
 */
class AppModelActivity : BaseActivity<AppModelPresenter>(), ServerView, PagerGridLayoutManager.PageListener{
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_model_app
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Uses the same builder chain as AccountActivity, but this component's setters are named
        // setAppComponent and setModule. inject(this) comes after build.
        AppModelComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(AppModelPresenter2(this))
            .build()
            .inject(this)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageRelease(position: Int) {
    }

}
