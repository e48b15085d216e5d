/*
 * Decides where the app goes at startup. initData loads config and then routes on the stored
 * token. With no token, LoginActivity opens after a one-second delay. With a token and
 * HomeFragment already loaded, MainActivity opens at once. Otherwise the presenter logs in with
 * the token and loads advertising, and its answer arrives through showLoginSuccess or showLogin.
 * The device language is saved to AppPrefs on every path.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.LaunchActivityInjectorImpl
import com.belvitec.godTurtle.idea.di.factory.LaunchPresenter2
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.LoginView
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import com.belvitec.godTurtle.idea.mvp.presenter.LaunchPresenter
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment
import java.util.Locale

class LaunchActivity: BaseActivity<LaunchPresenter>(), LoginView {
    /**
     * Default locale's language code, e.g. "en"; initData writes it to AppPrefs on every path.
     */
    private var language: String = Locale.getDefault().language

    override fun setupActivityComponent(appComponent: AppComponent) {
        LaunchActivityInjectorImpl.builder().appComponent(appComponent)
            .mainModule(
                LaunchPresenter2(
                    this
                )
            )
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        SPUtils.getInstance()
        presenter?.loadConfig()
        if (AppPrefs.hasToken()) {
            // Already-loaded home content needs no fresh login, so this path skips the presenter
            // calls and closes the launcher at once.
            if(HomeFragment.isLoaded()){
                launchActivity(Intent(this@LaunchActivity, MainActivity::class.java))
                finish()
            }else{
                presenter?.login(AppPrefs.token)
                presenter?.loadAdvertising(AppPrefs.token)
            }
        } else {
            val local = Locale.getDefault()
            val language = local.language
            this.language = language
            // Posted to the App's shared handler with a 1000 ms delay; in this branch the activity
            // is finished only when that runnable runs.
            App.getInstance()!!.handler.postDelayed({ navigateToLogin() }, 1000)
        }
        AppPrefs.language = language
    }

    private fun navigateToLogin() {
        launchActivity(Intent(this@LaunchActivity, LoginActivity::class.java))
        finish()
    }

    override fun showLogin(loginEntity: LoginEntity) {
        // Only codes 1001 and 10041 show the server message, but every call still logs out,
        // whatever the code.
        if (loginEntity.code == 1001 || loginEntity.code == 10041) {
            showMessage(loginEntity.msg as Any)
        }
        // All tracked activities are closed and stored prefs are wiped before LoginActivity
        // starts, so the login screen begins from a cleared state.
        AppManager.getAppManager().killAll()
        AppPrefs.clearAll()
        launchActivity(Intent(this@LaunchActivity, LoginActivity::class.java))
        finish()
    }

    override fun showLoginSuccess() {
        launchActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_launch
    }

    fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }
}
