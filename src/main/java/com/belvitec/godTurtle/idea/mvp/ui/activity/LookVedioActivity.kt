package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ReloadEvent
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.di.DaggerLookVedioComponent
import com.belvitec.godTurtle.idea.di.factory.LookVedioPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.presenter.LookVedioPresenter

/**
 * 看视频领时长: opened from the points page (LessWebActivity's JS bridge, loadVideo). Watching the
 * video reports the view to the server (/welfare/advertising-click), which adds the reward time;
 * the points page then reloads to show it.
 */
class LookVedioActivity : BaseActivity<LookVedioPresenter>(), SubmitResultView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLookVedioComponent
            .builder()
            .setAppComponent(appComponent)
            .setModule(LookVedioPresenter2(this))
            .build()
            .injectLookVedioActivity(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_look_vedio

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.look_vedio_title)
    }

    /** The watch button (guankanshipin, bound in LookVedioActivity_ViewBinding). */
    fun OnViewClicked(view: View) {
        // data: the device that watched (its encrypted ANDROID_ID, as in every request).
        presenter?.reportVideoWatch(AppPrefs.token, AppPrefs.encodedDeviceId)
    }

    /**
     * The view was counted (code 200) or today's reward cap is reached (14010); the presenter has
     * shown the server's message. The points page reloads and this screen closes.
     */
    override fun showBaseResult(baseResult: BaseEntity) {
        ReloadEvent().post()
        finish()
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }
}
