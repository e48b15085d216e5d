/*
 * Drives the home screen of the accelerator. initData creates a VpnConnector, passes it the
 * presenter's connect-path answers, and turns its state callbacks into the start/stop button and
 * the status text. While the state is Connected, a HomeFragmentTask re-posts itself on the
 * main-thread handler every three seconds and onStartPing pings the saved line, with results
 * posted back to the screen. pingTask is the one switch they share: stopPing clears it, and then
 * queued ticks and late ping results are dropped. The screen also reads the saved line and the
 * proxied apps from LitePal, removes blacklisted apps, and offers or forces an update when the
 * server's version is newer.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.blankj.utilcode.util.AppUtils
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.preference.DataStore
import com.jess.arms.di.component.AppComponent
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.VpnConnector
import com.belvitec.godTurtle.idea.app.sync.AppsChangedEvent
import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.app.sync.ExitAccountEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.HomeFragmentComponent
import com.belvitec.godTurtle.idea.di.factory.HomePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import com.belvitec.godTurtle.idea.mvp.presenter.HomePresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.ProxyLineActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.SelectModelActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.TestSpeedActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * Home (tab 0 of MainFragment): the chosen line and mode, connect/disconnect, the connection's
 * latency/boost/loss figures, the public IP, the speed test, the free-trial claim, the notice
 * picture and the app-update prompt.
 */
class HomeFragment : BaseFragment<HomePresenter>(), AppDataView, VpnConnector.Listener {

    /**
     * Created in initData rather than at construction, because it needs the activity and the
     * injected presenter. The isInitialized checks elsewhere cover callbacks that arrive before
     * initData has run.
     */
    private lateinit var connector: VpnConnector
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The one tick allowed to run, or null while not pinging. Ticks and ping results compare
     * themselves against it, so replacing or clearing it is what ends the loop.
     */
    private var pingTask: HomeFragmentTask? = null

    private lateinit var lineNameView: TextView
    private lateinit var modelView: TextView
    private lateinit var vpnView: TextView
    private lateinit var statusView: TextView
    private lateinit var ipView: TextView

    // Written by HomeResultUpdater: latency (ms), boost (%) and loss of the latest ping, and the
    // latency/loss histories with the highest, lowest (above 10) and summed latency of this connection.
    lateinit var latencyView: TextView
    lateinit var boostView: TextView
    lateinit var lossView: TextView
    var latencyHistory = ""
    var lossHistory = ""
    var maxLatencyMs = 0L
    /**
     * Starts at Long.MAX_VALUE so the first qualifying latency becomes the minimum. startPing
     * resets all five statistics for each new connection.
     */
    var minLatencyMs = Long.MAX_VALUE
    var totalLatencyMs = 0L

    override fun setupFragmentComponent(appComponent: AppComponent) {
        HomeFragmentComponent.builder()
            .appComponent(appComponent)
            .module(HomePresenter2(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        ButterKnife.bind(this, view)
        // The !! make a missing id in the layout fail here, at inflation, rather than later at
        // first use.
        lineNameView = view.findViewById(R.id.line_name)!!
        modelView = view.findViewById(R.id.model_text)!!
        vpnView = view.findViewById(R.id.vpn_text)!!
        statusView = view.findViewById(R.id.tv_connect)!!
        ipView = view.findViewById(R.id.tv_ip)!!
        latencyView = view.findViewById(R.id.ping_text)!!
        boostView = view.findViewById(R.id.tisheng_text)!!
        lossView = view.findViewById(R.id.loss_text)!!
        // The free-trial area asks the presenter to claim the welfare reward. If no presenter has
        // been injected, the tap does nothing.
        view.findViewById<View>(R.id.free_rl)!!.setOnClickListener { presenter?.receiveWelfareReward() }
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Set on the companion and never cleared in this class, so isLoaded reports true for the
        // rest of the process, even after this fragment is gone.
        loaded = true
        connector = VpnConnector(_mActivity, this)
        // The connector sends its requests through the presenter. The !! throws here if injection
        // provided none.
        connector.presenter = presenter!!
        connector.attach()
        // A connection may already be running when the screen is created, so the service's current
        // state is shown at once. A Connected state also starts the ping loop.
        showState(VpnConnector.state)
        refreshLineAndMode()
        presenter?.apply {
            refreshClientIp()
            fetchAppBlacklist()
            checkAppUpdate(AppPrefs.language)
            showNoticeDialog()
            // The line list of the first proxied app: its nodes are pinged in the background, so a
            // line can be auto-picked later from the ones that answered.
            val app = LitePal.where("proxySwitch=?", "1").findFirst(AppsLite::class.java)
            // With no proxied app, app is null and empty names are encrypted and sent instead.
            fetchServerForApp(encrypt(app?.pkgName ?: ""), encrypt(app?.appName ?: ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up a line or mode chosen in the screens opened from onViewClick. The guard skips
        // the refresh when onResume comes before initData.
        if (::connector.isInitialized) refreshLineAndMode()
    }

    override fun onDestroyView() {
        // Pinging stops before the views go away, so no queued tick or ping result writes to a
        // destroyed view. The connector is detached only if initData created it.
        stopPing()
        if (::connector.isInitialized) connector.detach()
        super.onDestroyView()
    }

    /**
     * Encrypts with CryptoKeys.encryptKey into hex. It is used for the app package and app names
     * sent to fetchServerForApp.
     */
    private fun encrypt(value: String) = XorHexCipher.encryptHex(CryptoKeys.encryptKey, value)

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ll_line -> startActivity(Intent(_mActivity, ProxyLineActivity::class.java))
            R.id.ll_model -> startActivity(Intent(_mActivity, SelectModelActivity::class.java))
            // Without a saved line there is nothing to test, so only the NO_LINE message is shown.
            R.id.btn_test -> {
                // The speed test pings the chosen line.
                if (LitePal.findFirst(ServerSaveLite::class.java) == null) showMessage(VpnConnector.NO_LINE)
                else startActivity(Intent(_mActivity, TestSpeedActivity::class.java))
            }
            R.id.vpn_text -> when {
                // Taps during a connect or disconnect already in progress are ignored. Otherwise a
                // stoppable state disconnects and every other state connects.
                connector.busy -> {}
                VpnConnector.state.canStop -> connector.disconnect()
                else -> connector.connect()
            }
        }
    }

    /** The saved line's name and the mode (with the number of apps chosen in app mode). */
    private fun refreshLineAndMode() {
        val line = LitePal.findFirst(ServerSaveLite::class.java)
        lineNameView.text = line?.server_name ?: getString(R.string.home_no_line)
        // In app mode the label counts the AppsLite rows with proxySwitch set to 1. For example,
        // three ticked apps give home_mode_apps formatted with 3.
        modelView.text = if (DataStore.globalMode) getString(R.string.home_mode_global)
        else getString(R.string.home_mode_apps, LitePal.where("proxySwitch=?", "1").count(AppsLite::class.java))
        // An empty stored IP is shown as --.
        ipView.text = getString(R.string.home_ip, AppPrefs.userIp.ifEmpty { "--" })
    }

    private fun showState(state: BaseService.State) {
        when (state) {
            BaseService.State.Connected -> {
                statusView.setText(R.string.home_state_connected)
                vpnView.setText(R.string.home_stop)
                vpnView.setBackgroundResource(R.drawable.home_bg_stop)
                // startPing returns at once if a tick is already running, so repeated Connected
                // callbacks keep a single loop.
                startPing()
            }
            // The transitional states change only the status text. The button keeps its previous
            // label and background.
            BaseService.State.Connecting -> statusView.setText(R.string.home_state_connecting)
            BaseService.State.Stopping -> statusView.setText(R.string.home_state_stopping)
            else -> {
                // Every other state resets the button to start and the ping figures to --.
                statusView.setText(R.string.home_state_idle)
                vpnView.setText(R.string.home_start)
                vpnView.setBackgroundResource(R.drawable.home_bg_start)
                stopPing()
            }
        }
    }

    private fun startPing() {
        if (pingTask != null) return
        latencyHistory = ""
        lossHistory = ""
        maxLatencyMs = 0L
        minLatencyMs = Long.MAX_VALUE
        totalLatencyMs = 0L
        // The task is posted without delay, so the first ping goes out as soon as the connection
        // is up. After that it reschedules itself.
        pingTask = HomeFragmentTask(this).also { mainHandler.post(it) }
    }

    private fun stopPing() {
        // removeCallbacks drops the pending tick. Clearing pingTask also makes any tick or result
        // that is already queued return without effect.
        pingTask?.let { mainHandler.removeCallbacks(it) }
        pingTask = null
        // stopPing can run from showState or onDestroyView before initView has set the views,
        // hence the check.
        if (::latencyView.isInitialized) {
            latencyView.text = "--"
            boostView.text = "--"
            lossView.text = "--"
        }
    }

    /** The chosen line's address (stored encrypted with the server key). */
    private fun lineHost(): String? = LitePal.findFirst(ServerSaveLite::class.java)?.let {
        // Returns null when no line is saved; onStartPing then skips the ping.
        XorHexCipher.decryptHex(CryptoKeys.serverKey(), it.server_ip)
    }

    // VpnConnector.Listener

    override fun onConnectMessage(message: String) = showMessage(message as Any)

    override fun onConnectState(state: BaseService.State) = showState(state)

    /**
     * Once a connect or disconnect attempt finishes, the line name, mode and IP are read again.
     */
    override fun onConnectDone(connected: Boolean) = refreshLineAndMode()

    /**
     * Opens the system's VPN consent screen. Its answer comes back in onActivityResult under
     * VPN_REQUEST.
     */
    override fun onVpnPermissionNeeded(intent: Intent) = startActivityForResult(intent, VPN_REQUEST)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK counts as consent. Any other result, including a cancelled dialog, passes
        // false to the connector.
        if (requestCode == VPN_REQUEST) connector.onVpnPermission(resultCode == Activity.RESULT_OK)
        else super.onActivityResult(requestCode, resultCode, data)
    }

    // AppDataView: the connect path's answers go to the connector.

    override fun showConnectStatus(connectStatusEntity: DeviceConectStatusEntity) = connector.showConnectStatus(connectStatusEntity)

    override fun showProxyItem(proxyItem: ProxyItem) = connector.showProxyItem(proxyItem)

    override fun showAppResult(baseResult: BaseEntity) = connector.showAppResult(baseResult)

    override fun showServerEntity(serverEntity: ServerEntity) = connector.showServerEntity(serverEntity)

    /** Blacklisted apps can't be accelerated: they leave the app list. */
    override fun showBlackList(blackList: AppBlackEntity) {
        // A missing data object or list deletes nothing. Each package name removes its matching
        // AppsLite rows. The labels are refreshed afterwards because the proxied-app count may
        // have dropped.
        for (packageName in blackList.data?.blackList ?: emptyList()) {
            LitePal.deleteAll(AppsLite::class.java, "pkgName=?", packageName)
        }
        refreshLineAndMode()
    }

    /** update_type "1" offers the newer version, "2" requires it. */
    override fun showAppUpdate(appUpdate: AppUpdateEntity) {
        val data = appUpdate.data ?: return
        val type = data.update_type ?: "0"
        // Nothing is shown unless the code is 200, the type is not 0 (a missing type counts as 0)
        // and the offered version is newer than the installed one.
        if (appUpdate.code != 200 || type == "0" || !isNewer(data.version ?: "", AppUtils.getAppVersionName())) return
        // Chinese locales get update_msg; the others get update_msg_en, falling back to update_msg
        // when it is null. A required update cannot be cancelled with back or an outside tap, and
        // it has no later button.
        val dialog = AlertDialog.Builder(_mActivity)
            .setTitle(getString(R.string.home_update_title, data.version))
            .setMessage(if (AppPrefs.language.startsWith("zh")) data.update_msg else data.update_msg_en ?: data.update_msg)
            .setPositiveButton(R.string.home_update_now, null)
            .setCancelable(type != "2")
        if (type != "2") dialog.setNegativeButton(R.string.home_update_later, null)
        // The positive button is built with a null listener and given its real listener on the
        // shown dialog, because getButton returns the button only after show.
        val shown = dialog.show()
        // set after show: a required update keeps the prompt open once the download has opened
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.download_url)))
            if (type != "2") shown.dismiss()
        }
    }

    /**
     * Compares dotted versions part by part as integers. The shorter version is padded with zeros,
     * and non-numeric parts count as 0. For example, 1.10.0 against 1.9 gives [1,10,0] and [1,9];
     * the first difference is at index 1, 10−9=1, so the result is true. 2.0 against 2 is equal
     * and gives false.
     */
    private fun isNewer(version: String, current: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    override fun showLoading(message: String) = DialogUtils.showWaitDialog(_mActivity, message)

    override fun hideLoading() = DialogUtils.dismissTip(0)

    override fun showMessage(message: String) {
        // While the connector is mid-operation, messages go to the connector. Otherwise they reach
        // the base class's general showMessage.
        if (::connector.isInitialized && connector.busy) connector.showMessage(message) else showMessage(message as Any)
    }

    /** A line was chosen: it is shown, and a running accelerator switches to it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineChanged(event: AutoSelectTask) {
        refreshLineAndMode()
        // connect() is called again to move a running connection to the new line. This is skipped
        // when not connected, or while the connector is busy.
        if (VpnConnector.isConnected() && !connector.busy) connector.connect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppsChanged(event: AppsChangedEvent) = refreshLineAndMode()

    /** Logged out: the accelerator stops. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAccount(event: ExitAccountEvent) {
        // Stops the service only when the current state allows stopping.
        if (VpnConnector.state.canStop) com.github.shadowsocks.Core.stopService()
    }

    /** The periodic tick while connected: pings the line every [PING_INTERVAL_MS]. */
    class HomeFragmentTask(@JvmField val homeFragment: HomeFragment) : Runnable {
        override fun run() {
            // A tick that is no longer the current pingTask, after stopPing or a newer startPing,
            // stops here without rescheduling, which ends the old loop.
            if (homeFragment.pingTask !== this) return
            homeFragment.mainHandler.post(HomeRefreshRunnable(this))
            // Each tick posts one HomeRefreshRunnable and re-posts itself after 3000 ms on the
            // main looper.
            homeFragment.mainHandler.postDelayed(this, PING_INTERVAL_MS)
        }
    }

    /** Takes a ping's result and hands it to the screen (HomeResultUpdater) on the main thread. */
    class HomeResultHandler(val fragment: HomeFragment) : Ping.PingListener {
        override fun onResult(pingResult: PingResult) {
            // Unreachable hosts and empty results are dropped, so the figures keep their last
            // values.
            if (!pingResult.isReachable || pingResult.result == null) return
            fragment.mainHandler.post {
                // A ping can finish after stopPing. Checking pingTask again on the main thread
                // discards such late results.
                if (fragment.pingTask != null) HomeResultUpdater(this, pingResult).run()
            }
        }

        /**
         * Completion and errors need no handling, since each tick starts a new one-shot ping.
         */
        override fun onFinished(pingStats: PingStats) {}

        override fun onError(e: Exception) {}
    }

    companion object {
        private const val VPN_REQUEST = 1
        private const val PING_INTERVAL_MS = 3000L
        /**
         * Volatile, so the value written on the main thread is seen by isLoaded callers on other
         * threads.
         */
        @Volatile
        private var loaded = false

        @JvmStatic
        fun newInstance(): HomeFragment = HomeFragment()

        /** Home has been set up in this process (LaunchActivity then goes straight to the main screen). */
        @JvmStatic
        fun isLoaded(): Boolean = loaded

        /** The accelerator is connected. */
        @JvmStatic
        fun isConnected(): Boolean = VpnConnector.isConnected()

        /** One ping of the chosen line; its result reaches the screen through HomeResultHandler. */
        @JvmStatic
        fun onStartPing(fragment: HomeFragment) {
            val host = fragment.lineHost() ?: return
            // Sends one echo per tick with a 1000 ms timeout, well under the 3000 ms tick
            // interval.
            Ping.onAddress(host).setTimeOutMillis(1000).setTimes(1).doPing(HomeResultHandler(fragment))
        }
    }
}
