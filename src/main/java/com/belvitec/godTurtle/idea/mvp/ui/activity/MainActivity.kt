package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ExitAccountEvent
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MainFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面：承载 MainFragment（首页 / 特惠 / 我的 三个标签）。No presenter of its own.
 */
class MainActivity : BaseActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        // After a re-creation the fragment manager restores MainFragment itself.
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.main_container, MainFragment.newInstance())
        }
    }

    /** Logged out (Account, DestroyAccount open Login): the main screen closes under it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAccount(event: ExitAccountEvent) = finish()
}
