/*
 * Shows the account page: the user's masked contact line and expiry line, the avatar, and rows
 * that open other screens. Three paths refresh the page, onResume, pull-to-refresh and a
 * ClearCacheEvent, and each asks the presenter to log in again with the stored token. The
 * presenter answers through the LoginResultView callbacks: showRegisterSuccess fills the profile
 * fields, and showLoginSuccess ends the session and returns to the login screen. initData needs
 * the inflated view, because it hooks the refresh listener on srl before it fetches the push
 * token, which is stored encrypted and handed to the presenter.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.squareup.picasso.Picasso
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ClearCacheEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CircleTransformation
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.MyFragmentComponentImpl
import com.belvitec.godTurtle.idea.di.factory.MyPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import com.belvitec.godTurtle.idea.mvp.presenter.MyPresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.AboutActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.AccountActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFanKuiActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.LessWebActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.NetTestActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.SettingActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.ZxingActivity

import kotlinx.android.synthetic.main.fragment_my.*

import logging.util.core.Logger

import org.greenrobot.eventbus.Subscribe

class MyFragment : BaseFragment<MyPresenter>(), LoginResultView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Time of the previous profile_email tap, in milliseconds. It starts at 0, so the gap on a
     * first tap is far above the interval and that tap never copies.
     */
    private var lastClickTime: Long = 0
    /**
     * Two profile_email taps less than this many milliseconds apart copy the user id. For example,
     * taps at 5000 and 5600 are 600 apart and copy, while taps at 5000 and 6200 do not.
     */
    private val CLICK_INTERVAL = 1000L // 1 seconds

    /**
     * Runs the same token login as onRefresh, so the profile fields are filled again after the
     * cache is cleared.
     */
    @Subscribe
    fun onClearCache(event: ClearCacheEvent) {
        // presenter stays null until inject runs in setupFragmentComponent, so each call uses ?.
        // and is skipped while it is missing.
        presenter?.loginByToken(AppPrefs.token)
    }

    /**
     * The instance id arrives asynchronously. On failure it is only logged, and nothing is stored
     * or sent. On success only the encrypted form of the token is kept.
     */
    private fun fetchPushToken() {

        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (!task.isSuccessful) {
                        Logger.logFailure("getInstanceId failed", task.exception)
                        return
                    }

                    // The token itself is kept out of the log
                    Logger.log("注册令牌：****")

                    // The token must be non-null here, since !! throws on a successful result that
                    // has none.
                    val encryptedToken = XorHexCipher
                        .encryptHex(AppConstants.CryptoKeys.encryptKey, task.result?.token!!)

                    AppPrefs
                        .putString(AppConstants.CryptoKeys.tokenKey(), encryptedToken)

                    // Submitted after the write, so the stored value and the submitted value are
                    // the same encrypted string.
                    presenter?.submitTicket(encryptedToken)
                }
            })
    }

    override fun hideLoading() {
        // The view may be gone already when a request ends after onDestroyView.
        srl?.isRefreshing = false
    }

    /**
     * Every screen change in this fragment goes through here, including the one from the camera
     * permission callback.
     */
    fun startIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ButterKnife binds the MyFragment_ViewBinding clicks to the inflated view.
        return inflater.inflate(R.layout.fragment_my, container, false).also { ButterKnife.bind(this, it) }
    }

    /**
     * inject fills the presenter field; MyPresenter2 wraps this fragment so that the presenter can
     * call back into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MyFragmentComponentImpl //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myFragmentModule(MyPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * For codes 1001 and 10041 the server message is shown first. For any code, every activity is
     * then closed through AppManager, all prefs are wiped, and only after that does LoginActivity
     * start.
     */
    override fun showLoginSuccess(loginEntity: LoginEntity) {
        if (loginEntity.code == 1001 || loginEntity.code == 10041) showMessage(loginEntity.msg as Any)
        AppManager.getAppManager().killAll()
        AppPrefs.clearAll()
        startIntent(Intent(_mActivity, LoginActivity::class.java))
    }

    override fun showRegisterSuccess(entity: LoginEntity) {

        // Uses the first non-blank of phone, email and stored nickname, and keeps the label's
        // current text if all are blank. A phone keeps indexes 0–2 and 7 onward, so 13812345678
        // becomes 138****5678. data, user and phone must be non-null, and email must be too when
        // the phone is blank.
        if (entity.data!!.user!!.phone!!.trim().isNotEmpty()) {
            profile_email.text =
                StringBuilder(entity.data!!.user!!.phone!!).replace(3, 7, "****")
        } else if (entity.data!!.user!!.email!!.trim().isNotEmpty()) {
            profile_email.text = StringBuilder(entity.data!!.user!!.email!!)
        } else if (AppPrefs.nickName.isNotEmpty()) profile_email.text =
            AppPrefs.nickName

        // expire_time is shown as received, with a UTC+8 suffix, and is placed into the
        // expried_time resource by String.format.
        expried_time.text = String.format(
            getString(R.string.expried_time),
            entity.data!!.user!!.expire_time + "（UTC+8）"
        )
    }

    /**
     * The cast to Any selects the base overload, so this call does not recurse into itself.
     */
    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /**
     * srl comes from the synthetic view lookup, so this needs the view made by initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        srl.setOnRefreshListener(this)
        fetchPushToken()
    }

    /**
     * message is ignored here; only the pull-to-refresh spinner is shown.
     */
    override fun showLoading(message: String?) {
        srl?.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {

        presenter?.loginByToken(AppPrefs.token)
    }

    /**
     * Each return to this tab logs in again and checks whether a device can be bought, then
     * reloads the avatar.
     */
    override fun onResume() {
        super.onResume()

        presenter?.loginByToken(AppPrefs.token)
        presenter?.checkCanBuyDevice()

        val avatarPath = AppPrefs.getString(
            AppConstants.CryptoKeys.avatarKey()
        )

        // With no stored path, the layout's own image stays. Otherwise fit and centerCrop scale
        // the image to the view, CircleTransformation rounds it, and the placeholder shows while
        // it loads.
        if (avatarPath.isNotEmpty()) {

            Picasso.with(_mActivity)
                .load(avatarPath)
                .fit()
                .transform(CircleTransformation())
                .placeholder(R.drawable.ic_phone_img)
                .centerCrop()
                .into(profile_logo)
        }
    }

    @OnClick(
        R.id.rl_setting,
        R.id.device_rl,
        R.id.help_rl,
        R.id.profile_email,
        R.id.about_rl,
        R.id.profile_logo,
        R.id.zhanghu_rl,
        R.id.tv_rl,
        R.id.free_rl,
        R.id.rl_feedback1,
        R.id.net_rl
    )
    /**
     * ButterKnife routes taps on the eleven ids listed above to this method.
     */
    fun onViewClicked(view: View) {
        // intent stays null for tv_rl (scan) and profile_email (copy the user id), which act on
        // their own; only a non-null intent is started at the end.
        var intent: Intent? = null
        when (view.id) {
            R.id.tv_rl -> {

                // The scanner opens only from the granted callback; a denial just shows a message.
                AndPermission.with(_mActivity)
                    .runtime()
                    .permission(Permission.Group.CAMERA)
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>?) {
                            val cameraIntent = Intent(
                                _mActivity,
                                ZxingActivity::class.java
                            )
                            startIntent(cameraIntent)
                        }
                    })
                    .onDenied(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>?) {
                            showMessage("相机权限未授权" as Any)
                        }
                    })
                    .start()
            }
            R.id.free_rl -> intent =
                Intent(_mActivity, LessWebActivity::class.java)
            R.id.net_rl -> intent =
                Intent(_mActivity, NetTestActivity::class.java)
            R.id.about_rl -> intent = Intent(_mActivity, AboutActivity::class.java)
            R.id.rl_setting -> intent = Intent(_mActivity, SettingActivity::class.java)
            R.id.zhanghu_rl -> intent = Intent(_mActivity, AccountActivity::class.java)
            R.id.profile_email -> {
                // A copy needs two taps within CLICK_INTERVAL and a non-empty userId.
                // lastClickTime is updated on every tap, so a third quick tap copies again.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < CLICK_INTERVAL && !TextUtils.isEmpty(
                        AppPrefs.userId
                    )
                ) {
                    val clipboard = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("user_id", AppPrefs.userId)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showShort("复制用户ID成功")
                }
                lastClickTime = currentTime
            }
            R.id.profile_logo -> intent = Intent(context, AccountActivity::class.java)
            R.id.rl_feedback1 -> intent = Intent(context, HelpFanKuiActivity::class.java)
            R.id.device_rl -> intent = Intent(context, DeviceActivity::class.java)

            // The web view gets a title and a URL under keys from AppConstants.CryptoKeys, and the
            // URL is passed through UrlConstants.backend.
            R.id.help_rl -> {
                intent = Intent(context, CustomerWebViewActivity::class.java)

                intent.putExtra(
                    AppConstants.CryptoKeys.titleKey(),
                    "使用帮助"
                )
                intent.putExtra(
                    AppConstants.CryptoKeys.urlKey(),
                    UrlConstants.backend("https://backend.service.example" + UrlConstants.helpPath)
                )
            }
        }

        if (null != intent) startIntent(intent)
    }

    /**
     * Takes no arguments, so nothing is placed in a bundle.
     */
    companion object Factory {
        fun newInstance(): MyFragment =
            MyFragment()
    }
}
