/*
 * Settings screen that shows how much space the app's files take up and a switch stored through
 * AppPrefs.setCustomDns by CacheSwitchListener. Clearing is refused while HomeFragment reports a
 * connection. After the user confirms, all files are deleted, the size label is refreshed, every
 * open activity is closed, and the app restarts from LaunchActivity.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CacheFileUtils
import com.belvitec.godTurtle.idea.di.SettingComponent
import com.belvitec.godTurtle.idea.di.factory.SettingPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2
import com.belvitec.godTurtle.idea.mvp.presenter.SettingPresenter
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity<SettingPresenter>(), ProfileView2 {

    override fun setupActivityComponent(appComponent: AppComponent) {
        SettingComponent
            .builder()
            .appComponent(appComponent)
            .settingPresenter2(SettingPresenter2(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置页面标题
        title = getString(R.string.setting_text)
        SPUtils.getInstance()
        tv_cache.text = getCacheText()
        // The switch is set only when the stored flag is true; otherwise it keeps the default from
        // the layout.
        if (AppPrefs.isCustomDns()) {
            val flag = AppPrefs.isCustomDns()
            switch1.isChecked = flag
        }
        // The listener is attached after the initial state is set, so restoring the switch does
        // not write the preference back.
        switch1.setOnCheckedChangeListener(CacheSwitchListener())
    }

    fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    @OnClick(R.id.layout_cache, R.id.tv_clear)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_cache, R.id.tv_clear -> clearCache()
        }
    }

    private fun clearCache() {
        if (HomeFragment.isConnected()) {
            showMessage("请先暂停加速器，再清除！" as Any)
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
                .setMessage("是否清空缓存")
                .setPositiveButton("确定") { dialog, which ->
                    CacheFileUtils.clearAll(this)
                    // The label is refreshed before killAll closes this activity, so it shows the
                    // size left after clearing.
                    val cacheText = getCacheText()
                    tv_cache.text = cacheText
                    com.jess.arms.integration.AppManager.getAppManager().killAll()
                    launchActivity(Intent(this, LaunchActivity::class.java))
                }.show()
    }

    /**
     * 计算缓存的大小
     */
    private fun getCacheText(): String {
        // The size is the sum of filesDir and cacheDir; CacheFileUtils.formatSize turns that total
        // into the label text.
        var cacheSize: Double = 0.0
        cacheSize += CacheFileUtils.getFolderSize(filesDir)
        cacheSize += CacheFileUtils.getFolderSize(cacheDir)
        return CacheFileUtils.formatSize(cacheSize)
    }
}
