/*
 * Crash screen that is opened with an intent carrying the crash details, and reads both the
 * restart configuration and the stack trace from that intent. The restart button relaunches the
 * app with that configuration. The send button copies the stack trace to the clipboard, shows a
 * toast and also shows the trace in a message dialog.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.ErrorComponent
import com.belvitec.godTurtle.idea.di.factory.ErrorPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.SplashView
import com.belvitec.godTurtle.idea.mvp.presenter.ErrorPresenter
import kotlinx.android.synthetic.main.activity_error.*

class ErrorActivity : BaseActivity<ErrorPresenter>(), SplashView{
    override fun setupActivityComponent(appComponent: AppComponent) {
        ErrorComponent
                .builder()
                .appComponent(appComponent)
                .errorPresenter2(ErrorPresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title is blanked so the crash screen shows no heading.
        title = ""

        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // If the intent carried no configuration, config is null and tapping restart does nothing.
        error_restart.setOnClickListener { v ->
            if (config != null) {
                CustomActivityOnCrash.restartApplication(this@ErrorActivity, config)
            }
        }
        error_sendError.setOnClickListener { v ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // The stack trace is read from the intent again for the dialog below, where orEmpty
            // turns a missing trace into an empty message.
            val clip = ClipData.newPlainText("Label", CustomActivityOnCrash.getStackTraceFromIntent(intent))
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort("已复制错误日志到粘贴板")
            // The dialog shows the log that was copied.
            DialogUtils.showMessageDialog(this@ErrorActivity, CustomActivityOnCrash.getStackTraceFromIntent(intent).orEmpty(), "错误日志")
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_error
    }
}
