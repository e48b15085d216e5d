package com.belvitec.godTurtle.idea.app.net

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.provider.Settings
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CommonUtil
import com.belvitec.godTurtle.idea.app.utils.NetworkUtils
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import com.belvitec.godTurtle.idea.mvp.presenter.HomePresenter
import com.github.shadowsocks.Core
import com.github.shadowsocks.acl.Acl
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.litepal.LitePal
import java.io.StringReader
import java.net.URL
import java.util.Random

/**
 * Home's connect path: checks (logged in, apps chosen unless global mode, not expired) -> the saved
 * line -> /connect/status (a line that is gone: one picked from a fresh list) -> /server/info -> the
 * VPN core started with that line's profile and rules -> /connect/connect-v2. Disconnect stops the
 * core and sends /connect/stop. The requests go through HomePresenter; Home forwards its answers to
 * this AppDataView; a request that fails ends the attempt (showMessage).
 */
class VpnConnector(private val activity: Activity, private val listener: Listener) : AppDataView,
    ShadowsocksConnection.Callback {

    interface Listener {
        /** A message of the path (a refusal, an error, a server answer) for the user. */
        fun onConnectMessage(message: String)

        /** The VPN core's state changed. */
        fun onConnectState(state: BaseService.State)

        /** The path ended: connected (true), or refused/failed (false). */
        fun onConnectDone(connected: Boolean)

        /** The system must ask for the VPN permission: start [intent] for a result, then call onVpnPermission. */
        fun onVpnPermissionNeeded(intent: Intent)
    }

    lateinit var presenter: HomePresenter
    private val connection = ShadowsocksConnection()
    private var attached = false

    /** True from connect() until the path ends. */
    var busy = false
        private set
    /** A fresh line list was asked for to pick a line from (the saved one is gone). */
    private var pickingLine = false
    private var repicked = false
    private var serverId = ""
    private var connectIp = ""

    /** Follows the core's state from now on (and reports the current one). */
    fun attach() {
        if (attached) return
        attached = true
        connection.connect(activity, this)
    }

    /** Stops following the core. The presenter is left alive: a late answer (e.g. to /connect/stop) still lands. */
    fun detach() {
        if (attached) connection.disconnect(activity)
        attached = false
    }

    override fun onServiceConnected(service: IShadowsocksService) = updateState(BaseService.State.values()[service.state])

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) = updateState(state)

    private fun updateState(state: BaseService.State) {
        Companion.state = state
        listener.onConnectState(state)
    }

    /** Why the accelerator can't start now, or null when it can. */
    private fun readyMessage(): String? = when {
        !AppPrefs.hasToken() -> "请先登录示例应用"
        !DataStore.globalMode && LitePal.where("proxySwitch=?", "1").count(AppsLite::class.java) <= 0 ->
            activity.getString(R.string.proxied_apps_add)
        AppPrefs.isExpired() -> activity.getString(R.string.expired_hint)
        else -> null
    }

    /** Starts the path with the saved line; with none, the user is told to choose one. */
    fun connect() {
        busy = true
        repicked = false
        val refusal = readyMessage()
        if (refusal != null) return fail(refusal)
        val line = LitePal.findFirst(ServerSaveLite::class.java)
        if (line == null) return fail(NO_LINE)
        serverId = line.serverid
        presenter.queryDeviceStatus(serverId)
    }

    /** Stops the core and tells the server (/connect/stop). */
    fun disconnect() {
        busy = false
        Core.stopService()
        presenter.disconnect()
    }

    /** The answer to onVpnPermissionNeeded. */
    fun onVpnPermission(granted: Boolean) {
        if (!granted) return fail(activity.getString(R.string.vpn_permission_denied))
        Core.startService()
        presenter.connectToServer(serverId, connectIp, "ss")
    }

    private fun fail(message: String) {
        busy = false
        pickingLine = false
        listener.onConnectMessage(message)
        listener.onConnectDone(false)
    }

    /** Asks for the line list of the first proxied app (all apps in global mode), to pick from. */
    private fun pickLine() {
        pickingLine = true
        var packageName = ""
        var appName = ""
        if (!DataStore.globalMode) {
            LitePal.where("proxySwitch=?", "1").findFirst(AppsLite::class.java)?.let {
                packageName = it.pkgName
                appName = it.appName
            }
        }
        presenter.fetchServerForApp(XorHexCipher.encryptHex(CryptoKeys.encryptKey, packageName),
            XorHexCipher.encryptHex(CryptoKeys.encryptKey, appName))
    }

    /** Saves the first pinged line, else a random node of the list, as "自动选择/Auto". */
    private fun saveAutoLine(serverEntity: ServerEntity) {
        val nodes = serverEntity.data?.nodeList
        val pinged = LitePal.findFirst(ServerAllLite::class.java)
        if (pinged == null && nodes.isNullOrEmpty()) return fail(NO_LINE)
        LitePal.deleteAll(ServerSaveLite::class.java)
        val lite = ServerSaveLite()
        if (pinged != null) {
            lite.serverid = pinged.serverid
            lite.extra_type = pinged.extra_type
            lite.latency = pinged.latency.toString()
            lite.type = pinged.type
            lite.server_ip = pinged.server_ip
            lite.region = pinged.region
        } else {
            val node = nodes!![Random().nextInt(nodes.size)]
            lite.serverid = node.id.toString()
            lite.extra_type = node.extraType.toString()
            lite.latency = node.latency.toString()
            lite.type = node.type.toString()
            lite.server_ip = node.serverIp.toString()
            lite.region = node.region.toString()
        }
        lite.server_name = "自动选择"
        lite.server_name_en = "Auto"
        lite.save()
        AutoSelectTask().post()
    }

    override fun showServerEntity(serverEntity: ServerEntity) {
        if (!pickingLine) return
        pickingLine = false
        saveAutoLine(serverEntity)
        if (!busy) return
        val line = LitePal.findFirst(ServerSaveLite::class.java) ?: return
        serverId = line.serverid
        presenter.queryDeviceStatus(serverId)
    }

    /** 200: the line may be used; 10033: the line is gone, pick again once; -3/-4 and others: refused. */
    override fun showConnectStatus(connectStatusEntity: DeviceConectStatusEntity) {
        if (!busy) return
        when (connectStatusEntity.code) {
            200 -> presenter.fetchProxyItem(serverId)
            10033 -> if (!repicked) {
                repicked = true
                LitePal.deleteAll(ServerAllLite::class.java)
                pickLine()
            } else fail(connectStatusEntity.msg ?: NO_LINE)
            else -> fail(connectStatusEntity.msg ?: "")
        }
    }

    /** The line's address and keys: the rule files are fetched, the profile written, the core started. */
    override fun showProxyItem(proxyItem: ProxyItem) {
        if (!busy) return
        val data = proxyItem.data?.firstOrNull() ?: return fail(proxyItem.msg ?: NO_LINE)
        doAsync {
            val customRules = download("https://api.rules.example/files/china_ip_list.txt")
            val extraDomains = download("https://api.rules.example/files/chndomains.txt")
            uiThread {
                if (!busy) return@uiThread
                applyProfile(data, customRules, extraDomains)
                startCore()
            }
        }
    }

    /** /connect/connect-v2's answer: 200 connected; otherwise the core is stopped again. */
    override fun showAppResult(baseResult: BaseEntity) {
        if (!busy) return
        busy = false
        if (baseResult.code == 200) {
            listener.onConnectDone(true)
        } else {
            Core.stopService()
            fail(baseResult.msg ?: "")
        }
    }

    override fun showMessage(message: String) {
        if (busy) fail(message) else listener.onConnectMessage(message)
    }

    override fun showBlackList(blackList: AppBlackEntity) {}

    override fun showAppUpdate(appUpdate: AppUpdateEntity) {}

    /** A rule file from the rules host (the backend setting applies); empty when it can't be had. */
    private fun download(url: String): String = try {
        val connection = URL(UrlConstants.backend(url)).openConnection()
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.getInputStream().bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Exception) {
        ""
    }

    private fun startCore() {
        if (state.canStop) {
            Core.reloadService()
            presenter.connectToServer(serverId, connectIp, "ss")
            return
        }
        val intent = if (DataStore.serviceMode == "vpn") VpnService.prepare(activity) else null
        if (intent != null) listener.onVpnPermissionNeeded(intent) else onVpnPermission(true)
    }

    /** The reporting values the core sends with its pings (encrypted with the request key). */
    private fun savePingPreferences(line: String) {
        val networkType = when (NetworkUtils.getNetworkClass(activity)) {
            CommonUtil.NetWorkType.WIFI -> "WIFI"
            CommonUtil.NetWorkType.NET_2_G -> "2G"
            CommonUtil.NetWorkType.NET_3_G -> "3G"
            CommonUtil.NetWorkType.NET_4_G -> "4G"
            else -> "null"
        }
        val androidId = Settings.System.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        DataStore.privateStore.putString("serveridPing", encrypt(line))
        DataStore.privateStore.putString("unique_idPing", AppPrefs.token)
        DataStore.privateStore.putString("proxy_modePing", encrypt("ss"))
        DataStore.privateStore.putString("networkType", encrypt(networkType))
        DataStore.privateStore.putString("clientIpPing", encrypt(AppPrefs.userIp))
        DataStore.privateStore.putString("maskPing", encrypt(androidId))
        DataStore.privateStore.putString("connect_ipPing", encrypt(connectIp))
    }

    private fun encrypt(value: String) = XorHexCipher.encryptHex(CryptoKeys.encryptKey, value)

    private fun decrypt(value: String?) = XorHexCipher.decryptHex(CryptoKeys.serverKey(), value ?: "")

    /**
     * Profile 0 with the line's address, port, password and method, the proxied apps, the DNS of the
     * line when the DNS switch is on, and the rule file: [bypass_all] + the line's whitelist and the
     * downloaded lists (not global), or [proxy_all] + the blacklist (global line).
     */
    private fun applyProfile(data: ProxyItem.DataBean, customRules: String, extraDomains: String) {
        val apps = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java).map { it.pkgName }.toSet()
        // The backend host itself never goes through the tunnel.
        val blacklistDomain = (data.blacklist_domain ?: "") + "|" + UrlConstants.host
        connectIp = decrypt(data.server_ip)
        savePingPreferences(serverId)
        val profile = Core.switchProfile(0)
        profile.name = activity.getString(R.string.app_name)
        profile.host = connectIp
        profile.remotePort = decrypt(data.port).toInt()
        profile.password = decrypt(data.password)
        profile.method = decrypt(data.method)
        profile.route = "bypass-lan"
        profile.individual = apps.joinToString("\n")
        profile.ipv6 = true
        profile.plugin = ""
        profile.proxyApps = DataStore.proxyApps
        profile.bypass = DataStore.bypass
        profile.rx = 0
        profile.tx = 0
        if (AppPrefs.isCustomDns()) {
            if (!data.dns.isNullOrEmpty()) profile.remoteDns = data.dns
            profile.udpdns = true
        } else {
            profile.udpdns = false
        }
        profile.userOrder = 0
        profile.serialize()
        profile.deserialize()
        val rules = StringBuilder()
        if (data.is_global.toString() == "0") {
            rules.append("[bypass_all]\n\n\n[proxy_list]\n")
            for (ip in (data.whitelist ?: "").split("|")) rules.append(ip).append('\n')
            appendDomains(rules, data.whitelist_domain ?: "")
            appendDomains(rules, extraDomains)
            rules.append(customRules).append('\n')
        } else {
            rules.append("[proxy_all]\n\n\n")
        }
        rules.append("[bypass_list]\n")
        for (ip in (data.blacklist ?: "").split("|")) rules.append(ip).append('\n')
        appendDomains(rules, blacklistDomain)
        Acl.getFile(profile.route).printWriter().use { it.write(rules.toString()) }
        Acl().fromReader(StringReader(rules.toString()), false)
        ProfileManager.updateProfile(profile)
        if (Core.activeProfileIds.contains(profile.id) && DataStore.directBootAware) DirectBoot.update()
    }

    /** "|"-separated domains as regexes that also match their subdomains: "a.com" -> (^|\.)a\.com$ */
    private fun appendDomains(rules: StringBuilder, domains: String) {
        for (domain in domains.split("|")) {
            if (domain.length <= 1) continue
            rules.append("(^|\\.)").append(domain.replace("\n", "").replace(".", "\\.")).append("$\n")
        }
    }

    companion object {
        /** The code's message when no line has been chosen. */
        const val NO_LINE = "没有匹配到合适的线路，请手动选择"

        /** The core's state as the attached connectors last saw it. */
        @Volatile
        var state: BaseService.State = BaseService.State.Idle
            private set

        fun isConnected(): Boolean = state == BaseService.State.Connected
    }
}
