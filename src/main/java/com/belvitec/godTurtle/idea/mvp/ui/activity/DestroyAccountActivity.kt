/*
 * Account deletion screen: the checkbox's listener only recolours the submit row, and a click on
 * that row sends deleteAccount through the presenter, but only while the box is ticked.
 * setupActivityComponent builds the Dagger component that injects the presenter and gives it this
 * activity as its view. The presenter then drives showLoading, hideLoading and showResult. A
 * successful result leaves this screen for login.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.OnClick
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ExitAccountEvent
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.DestroyAccountComponent
import com.belvitec.godTurtle.idea.di.factory.DestroyAccountPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.presenter.DestroyAccountPresenter

class DestroyAccountActivity :    BaseActivity<DestroyAccountPresenter>(), ResultView2 {
    override fun initData(savedInstanceState: Bundle?) {
        val textView = findViewById<TextView>(R.id.toolbar_title)
        setTitle("账号注销")

        // Only the look of the submit row changes here; onViewClicked reads the box's state again
        // at click time to decide whether anything is sent.
        findViewById<CheckBox>(R.id.cb_status)!!.setOnCheckedChangeListener { _, b ->
            if (b) {
                findViewById<RelativeLayout>(R.id.tijiaoaction)!!.setBackgroundResource(R.drawable.shape_corners_30_0467f2)

            } else {
                findViewById<RelativeLayout>(R.id.tijiaoaction)!!.setBackgroundResource(R.drawable.shape_corners_30_e5e5e5)

            }
        }
    }

    /**
     * 此类只负责产生到Component的路线,Dagger相关代码
     *
     * @param appComponent
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // The module gets this activity as its view, so the presenter's callbacks land on this
        // screen, and inject fills the presenter field used in onViewClicked.
        DestroyAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(DestroyAccountPresenter2(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_destroy_account
    }

    override fun showMessage(message: String) {
        // The cast to Any picks the other showMessage overload; without it the call would resolve
        // to this String method again and recurse without end.
        showMessage(message as Any)
    }

    override fun showLoading(title: String?) {
        // The title must not be null: the !! throws before any dialog opens.
        DialogUtils.showWaitDialog(this, title!!)
    }

    /**
     * Called only for a code-200 answer (the presenter shows any other code's message). The exit
     * event is posted and stored prefs are cleared before this screen closes and login opens.
     */
    override fun showResult(baseEntity: BaseEntity) {
        ExitAccountEvent().post()
        AppPrefs.clearAll()
        finishActivity()
        openIntent(Intent(this, LoginActivity::class.java))
    }


    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    @OnClick(R.id.tijiaoaction)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tijiaoaction -> {
                val cbStatus = findViewById<CheckBox>(R.id.cb_status)!!
                // Nothing is sent unless the box is ticked. If presenter is null, the click does
                // nothing.
                if (cbStatus.isChecked) {
                    presenter?.deleteAccount()
                } else {
                    // An unticked box only gets a hint message, and no request goes out.
                    showMessage("请勾选：“我已了解以上结果”" as Any)
                }
            }
        }
    }

    fun openIntent(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    fun finishActivity() {
        finish()
    }
}
