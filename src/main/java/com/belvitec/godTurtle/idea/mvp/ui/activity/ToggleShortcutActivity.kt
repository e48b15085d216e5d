/*
 * A launcher shortcut that toggles the proxy service: asked by the launcher, it returns a
 * pinned-shortcut result; tapped, it binds to the service and either stops it or, when stopped,
 * runs the checks and server calls that lead to a connection. The connect path is checkAndStart,
 * then the server list request (uploadPackageInfo and saveServerEntity) only when no line is
 * saved, then uploadSelectedServer; the HTTP callbacks reach back through the companion's invoke
 * functions, and invokeApplyProxyConfig moves to the main thread, where applyProxyConfig writes
 * the profile and rules and toggleService starts the core. The fields extraDomains and customRules
 * are filled by the downloads in onResume and read only by applyProxyConfig. The binding opened in
 * onCreate must be closed in onDestroy.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.blankj.utilcode.util.Utils
import com.github.shadowsocks.Core
import com.github.shadowsocks.acl.Acl
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CommonUtil
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.NetworkUtils
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.VersionUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite

import java.io.IOException
import java.io.StringReader
import java.net.URL
import java.util.HashSet
import java.util.Random

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * Implements ShadowsocksConnection.Callback so that binding in onCreate delivers the running
 * service to onServiceConnected.
 */
class ToggleShortcutActivity : Activity(), ShadowsocksConnection.Callback {
    /**
     * Request code for the VPN consent screen; toggleService also passes it to onActivityResult
     * directly when consent was already given, so both routes share the start-and-finish branch.
     */
    private val vpnRequestCode = 1
    /**
     * Pipe-separated domain list downloaded in onResume; it stays null until that download lands,
     * and applyProxyConfig then treats it as empty.
     */
    private var extraDomains: String? = null
    /**
     * Raw rule text downloaded in onResume and appended verbatim to the proxy_list section; null
     * is treated as empty.
     */
    private var customRules: String? = null
    /**
     * Every branch ends in finish(), so the screen closes whether consent was granted, refused or
     * the code belongs to another request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == vpnRequestCode) {
            if (resultCode == Activity.RESULT_OK) Core.startService() else showToast(getString(R.string.vpn_permission_denied))
        } else super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * Bound in onCreate and unbound in onDestroy; the two calls must stay paired so the binding
     * does not outlive the activity.
     */
    private val serviceCallbacks = ShadowsocksConnection()
    /**
     * Read by applyProxyConfig and toggleService to choose between reloading, stopping and
     * starting the core.
     */
    private var serviceState: BaseService.State = BaseService.State.Idle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // The launcher sends ACTION_CREATE_SHORTCUT when the user adds the shortcut; the result
        // points back at this class with ACTION_MAIN, so a later tap takes the else branch.
        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) {
            // The id "connectvpn" must match the one passed to reportShortcutUsed below.
            val shortcut = ShortcutInfoCompat.Builder(this, "connectvpn")
                    .setIntent(Intent(this, ToggleShortcutActivity::class.java).setAction(Intent.ACTION_MAIN))
                    .setIcon(IconCompat.createWithResource(this, R.mipmap.icon))
                    .setShortLabel(getString(R.string.connectvpn))
                    .build()
            setResult(Activity.RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this, shortcut))
            finish()
        } else {
            // The answer arrives asynchronously in onServiceConnected, which decides between
            // stopping and starting.
            serviceCallbacks.connect(this, this)
            // ShortcutManager exists only from API 25, hence the version check; the !! assumes the
            // system service is present there.
            if (Build.VERSION.SDK_INT >= 25) {
                ContextCompat.getSystemService(this, ShortcutManager::class.java)!!.reportShortcutUsed("connectvpn")
            }
        }
    }

    override fun onDestroy() {
        serviceCallbacks.disconnect(this)
        super.onDestroy()
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        // The service reports its state as an int that indexes BaseService.State in declaration
        // order.
        val state = BaseService.State.values()[service.state]
        // A state that can stop is stopped; Stopped runs the connect checks; any other state does
        // nothing. finish() is called right away, while the async work started by checkAndStart
        // carries on with this activity reference.
        if (state.canStop) Core.stopService() else if (state == BaseService.State.Stopped) checkAndStart()
        finish()
    }

    /**
     * State changes after connecting are ignored; the decision is made once in onServiceConnected.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {}

    /**
     * Gates a connection on three checks in order: a stored token, at least one app with
     * proxySwitch 1 when per-app mode is on, and an unexpired account; then the saved line decides
     * which request comes first.
     */
    private fun checkAndStart() {
        if (!AppPrefs.hasToken()) {
            com.jess.arms.utils.ArmsUtils.snackbarText("请先登录示例应用")
            finish()
        } else {
            // The flag stops the expiry check and the connect path from running after the app-list
            // check has already finished the activity.
            var status = true;
            val apps_proxy_list = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
            if (!DataStore.globalMode) {
                if (apps_proxy_list.size <= 0) {
                    com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.proxied_apps_add))
                    status = false;
                    finish()
                }
            }
            if (status) {
                if (AppPrefs.isExpired()) {
                    com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.expired_hint))
                    finish()
                } else {//到此步就可以连接vpn了
                    // With no saved line the server list is fetched first so that saveServerEntity
                    // can pick one; otherwise the saved line's id is sent at once. The !! below
                    // assumes LitePal returns a list, never null.
                    LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
                        override fun onFinish(list: MutableList<ServerSaveLite>?) {
                            if (list!!.size <= 0) {
                                uploadPackageInfo()
                            } else uploadSelectedServer()//上传选中的节点id
                        }
                    })
                }
            }
        }
    }

    /**
     * Shows a snackbar rather than a toast; the annotation marks it for the main thread.
     */
    @UiThread
    private fun showToast(json: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(json)
    }

    /**
     * Replaces the saved line with exactly one row: the first ServerAllLite row if that table has
     * any, otherwise a random node from the server response, labelled as automatic, and then sends
     * its id.
     */
    private fun saveServerEntity(serverEntity: ServerEntity) {
        // Clearing first keeps the table at one row, which is what uploadSelectedServer and
        // updateProxyPreferences read with first().
        LitePal.deleteAll(ServerSaveLite::class.java)
        val serverSaveLite = ServerSaveLite()
        val serverAllLiteList = LitePal.findAll(ServerAllLite::class.java)
        val serverid: String
        val extra_type: String
        val latency: String
        val type: String
        val server_ip: String
        val region: String
        if (serverAllLiteList.size > 0) {
            serverid = serverAllLiteList[0].serverid
            extra_type = serverAllLiteList[0].extra_type
            // Latency is stored as text, so the number is converted here.
            latency = serverAllLiteList[0].latency.toString()
            type = serverAllLiteList[0].type
            server_ip = serverAllLiteList[0].server_ip
            region = serverAllLiteList[0].region
        } else {
            //没有节点列表时随机取一个返回的节点
            val tmp_number = serverEntity.data!!.nodeList!!.size
            // nextInt(n) returns 0 to n-1, e.g. 3 nodes give index 0, 1 or 2; an empty node list
            // makes nextInt(0) throw IllegalArgumentException.
            val tmpNode = serverEntity.data!!.nodeList!![Random().nextInt(tmp_number)]
            serverid = tmpNode.id.toString()
            extra_type = tmpNode.extraType.toString()
            latency = tmpNode.latency.toString()
            type = tmpNode.type.toString()
            server_ip = tmpNode.serverIp.toString()
            region = tmpNode.region.toString()
        }
        serverSaveLite.serverid = serverid
        serverSaveLite.extra_type = extra_type
        serverSaveLite.latency = latency
        serverSaveLite.type = type
        serverSaveLite.server_ip = server_ip
        serverSaveLite.region = region
        serverSaveLite.server_name = "自动选择"
        serverSaveLite.server_name_en = "Auto"
        serverSaveLite.save()
        AutoSelectTask().post()
        uploadSelectedServer()
    }

    /**
     * Posts the device and app details to the server-list path and, on code 200, hands the parsed
     * list to saveServerEntity. Package and app name come from the first proxied app only in
     * per-app mode; otherwise both are the encoding of an empty string.
     */
    private fun uploadPackageInfo() {
        var package_list = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
        var app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
        if (!DataStore.globalMode) {
            val apps_proxy_list = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
            if (apps_proxy_list.size > 0) {
                package_list = XorHexCipher.encryptHex(CryptoKeys.encryptKey, apps_proxy_list[0].pkgName)
                app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, apps_proxy_list[0].appName)
            }
        }
        val url = UrlConstants.backend("https://api.service.example" + UrlConstants.instance.getServerListPath())
        val platform = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1")
        var version_name = ""
        // The !! throws if VersionUtils returns no version name.
        val packageInfo = VersionUtils.getVersionName(Utils.getApp())!!
        version_name = packageInfo
        val versionName = XorHexCipher.encryptHex(CryptoKeys.encryptKey, version_name)
        // ANDROID_ID can be null, so an empty string is encoded instead.
        val androidID = Settings.Secure.getString(Utils.getApp().applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val mask = XorHexCipher.encryptHex(CryptoKeys.encryptKey, androidID)
        val ip = XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp)
        // Every field except the token goes through XorHexCipher with CryptoKeys.encryptKey; the
        // token is sent as stored.
        val formBody = FormBody.Builder()
                .add("ip", ip)
                .add("platform", platform)
                .add("version", versionName)
                .add("mask", mask)
                .add("token", AppPrefs.token)
                .add("package_name", package_list)
                .add("app_name", app_name)
                .build()

        val request = Request.Builder()
                .url(url)
                .post(formBody)
                .build()

        // A new OkHttpClient is built for each request, so no connection pool is shared between
        // calls.
        val okHttpClient = OkHttpClient()
        val call = okHttpClient.newCall(request)
        // OkHttp runs these callbacks on its own worker thread; the failure path switches to the
        // UI thread before showing the error.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { showToast(ErrorMessages.toMessage(e)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // A failed HTTP status only closes the response; on success string() reads and
                // closes the body.
                if (response.isSuccessful) {
                    val json = response.body()!!.string()
                    val gson = GsonUtils
                    val serverEntity = gson.fromJson(json, ServerEntity::class.java)
                    // Only a parsed entity whose code is exactly 200 proceeds; a null entity, a
                    // null code or any other code shows the server message, or an empty one.
                    if (serverEntity?.code == null || serverEntity!!.code != 200) {
                        showToast(serverEntity?.msg.orEmpty())
                    } else {
                        // Runs on the OkHttp thread, so the synchronous LitePal calls in
                        // saveServerEntity happen off the main thread.
                        saveServerEntity(serverEntity)
                    }
                } else response.close()
            }
        })
    }

    /**
     * Reads the saved line and posts its encoded id with the device fields to the connect-status
     * path; with no saved line it only shows a hint to choose a line by hand.
     */
    private fun uploadSelectedServer() {
        LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
            override fun onFinish(list: MutableList<ServerSaveLite>?) {
                if (list!!.size == 0) {
                    com.jess.arms.utils.ArmsUtils.snackbarText("没有匹配到合适的线路，请手动选择")

                } else {
                    // saveServerEntity leaves a single row, so first() is the chosen line.
                    val serverSaveLite = list.first()
                    //上传选中的节点id
                    val serverIdEncode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, serverSaveLite.serverid)
                    val url = UrlConstants.backend("https://api.service.example" + UrlConstants.instance.getConnectStatusPath())
                    val platform_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1")
                    val version_name = VersionUtils.getVersionName(Utils.getApp())!!
                    val version_name_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, version_name)
                    val androidID = Settings.Secure.getString(Utils.getApp().applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                    val mask_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, androidID)
                    val ip_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp)
                    val formBody = FormBody.Builder()
                            .add("ip", ip_encode)
                            .add("platform", platform_encode)
                            .add("version", version_name_encode)
                            .add("mask", mask_encode)
                            .add("token", AppPrefs.token)
                            .add("server_id", serverIdEncode)
                            .build()
                    val request = Request.Builder()
                            .url(url)
                            .post(formBody)
                            .build()

                    val okHttpClient = OkHttpClient()
                    val call = okHttpClient.newCall(request)
                    // The activity travels in a ConnectStatusCallback holder to the
                    // ToggleStatusCallback that receives the answer.
                    call.enqueue(ToggleStatusCallback(ConnectStatusCallback(this@ToggleShortcutActivity)))
                }
            }
        })
    }

    /**
     * Same form as uploadSelectedServer, but the line id goes in the field "id" to the server-info
     * path, and the answer goes to ServerIdCallback, which feeds applyProxyConfig; it is reached
     * through invokeUploadServerId.
     */
    private fun uploadServerId() {
        LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
            override fun onFinish(list: MutableList<ServerSaveLite>?) {
                if (list!!.size == 0) {
                    com.jess.arms.utils.ArmsUtils.snackbarText("没有匹配到合适的线路，请手动选择")
                } else {
                    val serverSaveLite = list.first()
                    val serverIdEncode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, serverSaveLite.serverid)
                    val url = UrlConstants.backend("https://api.service.example" + UrlConstants.instance.getServerInfoPath())
                    val platform_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1")
                    val version_name = VersionUtils.getVersionName(Utils.getApp())!!
                    val version_name_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, version_name)
                    val androidID = Settings.Secure.getString(Utils.getApp().applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                    val mask_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, androidID)
                    val ip_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp)
                    val formBody = FormBody.Builder()
                            .add("ip", ip_encode)
                            .add("platform", platform_encode)
                            .add("version", version_name_encode)
                            .add("mask", mask_encode)
                            .add("token", AppPrefs.token)
                            .add("id", serverIdEncode)
                            .build()
                    val request = Request.Builder()
                            .url(url)
                            .post(formBody)
                            .build()

                    val okHttpClient = OkHttpClient()
                    val call = okHttpClient.newCall(request)
                    call.enqueue(ServerIdCallback(this@ToggleShortcutActivity))
                }
            }
        })
    }

    /**
     * Stores encoded connection details under the Ping keys of the private store; any network
     * class other than Wi-Fi, 2G, 3G or 4G is recorded as the text "null".
     */
    private fun updateProxyPreferences() {
        val nettype = when (NetworkUtils.getNetworkClass(this)) {
            CommonUtil.NetWorkType.WIFI -> "WIFI"
            CommonUtil.NetWorkType.NET_2_G -> "2G"
            CommonUtil.NetWorkType.NET_3_G -> "3G"
            CommonUtil.NetWorkType.NET_4_G -> "4G"
            else -> "null"
        }
        val serverAllLiteList = LitePal.findAll(ServerSaveLite::class.java)
        // first() throws NoSuchElementException if no line is saved.
        val serverSaveLite = serverAllLiteList.first()
        DataStore.privateStore.putString("serveridPing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, serverSaveLite.serverid))
        DataStore.privateStore.putString("unique_idPing", AppPrefs.token)
        DataStore.privateStore.putString("proxy_modePing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "ss"))
        DataStore.privateStore.putString("networkType", XorHexCipher.encryptHex(CryptoKeys.encryptKey, nettype))
        DataStore.privateStore.putString("clientIpPing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp))
        DataStore.privateStore.putString("maskPing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) ?: ""))
    }

    /**
     * Turns the first entry of the proxy config into profile 0 and an ACL file, saves the profile,
     * reloads or updates direct boot as needed and ends in toggleService. Server fields are
     * decrypted with serverKey; values kept for pings are re-encoded with encryptKey.
     */
    private fun applyProxyConfig(proxyItem: ProxyItem) {
        val apps_proxy_list = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        // The set drops duplicate package names before they are joined one per line into
        // profile.individual.
        val pkgSet = HashSet<String>()
        for (keyi in apps_proxy_list) {
            pkgSet.add(keyi.pkgName)
        }
        //追加到黑名单域名
        proxyItem.data!![0].blacklist_domain += "|" + UrlConstants.instance.getHost()
        val profile = Core.switchProfile(0)
        val my_ip_encode = XorHexCipher.encryptHex(CryptoKeys.encryptKey, XorHexCipher.decryptHex(CryptoKeys.serverKey(), proxyItem.data!![0].server_ip!!))
        DataStore.privateStore.putString("connect_ipPing", my_ip_encode)
        updateProxyPreferences()
        profile.name = getString(R.string.app_name)
        profile.host = XorHexCipher.decryptHex(CryptoKeys.serverKey(), proxyItem.data!![0].server_ip!!)
        // The decrypted port must be digits; anything else makes toInt() throw
        // NumberFormatException.
        profile.remotePort = XorHexCipher.decryptHex(CryptoKeys.serverKey(), proxyItem.data!![0].port.toString()).toInt()
        profile.password = XorHexCipher.decryptHex(CryptoKeys.serverKey(), proxyItem.data!![0].password!!)
        profile.method = XorHexCipher.decryptHex(CryptoKeys.serverKey(), proxyItem.data!![0].method!!)
        // The route also names the ACL file that Acl.getFile opens below, so the rules written
        // there belong to this route.
        profile.route = "bypass-lan"
        profile.individual = pkgSet.joinToString("\n")
        profile.ipv6 = true
        profile.plugin = ""
        profile.proxyApps = DataStore.proxyApps
        profile.bypass = DataStore.bypass
        profile.rx = 0
        profile.tx = 0
        // With custom DNS on, remoteDns is replaced only when the server sent a non-empty value,
        // but UDP DNS is enabled either way.
        if (AppPrefs.isCustomDns()) {
            val dns_data = proxyItem.data!![0].dns
            if (!dns_data.isNullOrEmpty()) {
                profile.remoteDns = dns_data.toString()
            }
            profile.udpdns = true
        } else {
            profile.udpdns = false
        }
        profile.userOrder = 0
        profile.serialize()
        profile.deserialize()
        val acl = Acl()
        // is_global "0" bypasses everything except the proxy_list built from the whitelist and
        // downloaded lists; any other value proxies everything except the bypass_list.
        if (proxyItem.data!![0].is_global.toString() == "0") {
            val ruleContent = StringBuilder()
            ruleContent.append("[bypass_all]").append("\n").append("\n").append("\n")
                    .append("[proxy_list]\n")

            val whitelist = proxyItem.data!![0].whitelist!!
            // Whitelist entries go in verbatim, one per line; empty segments become blank lines.
            for (m in whitelist.split("|")) {
                ruleContent.append(m + "\n")
            }
            //域名替换正则表达式
            val whitelist_domain = proxyItem.data!![0].whitelist_domain!!
            for (m in whitelist_domain.split("|")) {
                // Segments of one character or less are skipped. Each dot is escaped and the
                // anchors added, so "example.com" becomes (^|\.)example\.com$, matching the domain
                // and any subdomain.
                if (m.length > 1) {
                    val m = m.replace(".", "\\.")
                    ruleContent.append("(^|\\.)")
                    ruleContent.append(m + "$\n")
                }
            }
            //使用下载的域名列表
            val extra_domains2 = extraDomains ?: ""
            for (m in extra_domains2.split("|")) {
                if (m.length > 1) {
                    // Newlines are removed from each downloaded segment before escaping, so a
                    // segment never spans lines in the rule text.
                    var m = m.replace("\n", "")
                    m = m.replace(".", "\\.")
                    ruleContent.append("(^|\\.)")
                    ruleContent.append(m + "$\n")
                }
            }
            //使用下载的IP列表
            ruleContent.append(customRules ?: "")
            ruleContent.append("\n")
            ruleContent.append("[bypass_list]").append("\n")
            val blacklist = proxyItem.data!![0].blacklist!!
            for (m in blacklist.split("|")) {
                ruleContent.append(m + "\n")
            }
            //域名替换正则表达式
            val blacklist_domain = proxyItem.data!![0].blacklist_domain!!
            for (m in blacklist_domain.split("|")) {
                if (m.length > 1) {
                    var m = m.replace("\n", "")
                    m = m.replace(".", "\\.")
                    ruleContent.append("(^|\\.)")
                    ruleContent.append(m + "$\n")
                }
            }
            // The same text is written to the route's ACL file and then parsed; a parse error
            // would throw before the profile is saved.
            val fileoutput = Acl.getFile(profile.route)
            fileoutput.printWriter().use {
                it.write(ruleContent.toString())
            }
            acl.fromReader(StringReader(ruleContent.toString()), false)
        } else {
            val ruleContent = StringBuilder()
            ruleContent.append("[proxy_all]").append("\n").append("\n").append("\n")
                    .append("[bypass_list]").append("\n")

            val blacklist = proxyItem.data!![0].blacklist!!
            for (m in blacklist.split("|")) {
                ruleContent.append(m + "\n")
            }
            //域名替换正则表达式
            val blacklist_domain = proxyItem.data!![0].blacklist_domain!!
            for (m in blacklist_domain.split("|")) {
                if (m.length > 1) {
                    var m = m.replace("\n", "")
                    m = m.replace(".", "\\.")
                    ruleContent.append("(^|\\.)")
                    ruleContent.append(m + "$\n")
                }
            }
            val fileoutput = Acl.getFile(profile.route)
            fileoutput.printWriter().use {
                it.write(ruleContent.toString())
            }
            acl.fromReader(StringReader(ruleContent.toString()), false)
        }
        // The profile is saved before the reload, so a running service picks up the new settings;
        // direct boot is refreshed only when this profile is active and direct-boot mode is on.
        ProfileManager.updateProfile(profile)
        if (serviceState.canStop) Core.reloadService()
        if (Core.activeProfileIds.contains(profile.id) && DataStore.directBootAware) {
            DirectBoot.update()
        }
        toggleService()
    }

    /**
     * Stops a running service; in vpn mode VpnService.prepare returns an intent when consent is
     * still needed and null when it was already given, which goes straight to onActivityResult;
     * other modes start the core and finish.
     */
    private fun toggleService() {
        if (serviceState.canStop) Core.stopService()
        else if (DataStore.serviceMode == "vpn") {
            val intent = VpnService.prepare(this)
            if (intent != null) {
                startActivityForResult(intent, vpnRequestCode)
                Core.startService()
            } else onActivityResult(vpnRequestCode, Activity.RESULT_OK, null)
        } else {
            Core.startService()
            finish()
        }
    }

    /**
     * Both lists are fetched again on every resume in background tasks and assigned on the UI
     * thread; if applyProxyConfig runs first, it sees the previous values or null.
     */
    override fun onResume() {
        super.onResume()

        //拉取自定义分流规则
        doAsync {
            val url = URL(UrlConstants.backend("https://api.rules.example/files/china_ip_list.txt"))
            val customRulesTmp = url.readText()
            uiThread {
                customRules = customRulesTmp
            }
        }
        //拉取自定义域名列表
        doAsync {
            val url = URL(UrlConstants.backend("https://api.rules.example/files/chndomains.txt"))
            val extraDomainstmp = url.readText()
            uiThread {
                extraDomains = extraDomainstmp
            }
        }
    }

    /** The holder ToggleStatusCallback keeps: the screen whose line's connect status was asked for. */
    class ConnectStatusCallback(val activity: ToggleShortcutActivity)

    /** The holder ToggleProxyCallback keeps: the screen whose line's proxy config was asked for. */
    class ProxyConfigCallback(val activity: ToggleShortcutActivity)

    /** The answer to uploadServerId (the line's proxy config), read by ToggleProxyCallback. */
    internal class ServerIdCallback(activity: ToggleShortcutActivity) : Callback by ToggleProxyCallback(ProxyConfigCallback(activity))

    /**
     * Gives the callback classes access to the private methods; only invokeApplyProxyConfig
     * changes thread, the others run on the caller's.
     */
    companion object {
        @JvmStatic
        fun invokeUploadServerId(activity: ToggleShortcutActivity) = activity.uploadServerId()

        @JvmStatic
        fun invokeUploadPackageInfo(activity: ToggleShortcutActivity) = activity.uploadPackageInfo()

        @JvmStatic
        fun invokeShowToast(activity: ToggleShortcutActivity, message: String) = activity.showToast(message)

        /** The answers arrive on OkHttp's thread; the profile is applied and the core started on the main one. */
        @JvmStatic
        fun invokeApplyProxyConfig(activity: ToggleShortcutActivity, proxyItem: ProxyItem) =
            activity.runOnUiThread { activity.applyProxyConfig(proxyItem) }
    }
}
