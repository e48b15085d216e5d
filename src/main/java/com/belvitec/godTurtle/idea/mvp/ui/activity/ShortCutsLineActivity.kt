/*
 * Lets the user pick a proxy line from a server list and applies a chosen line to the shadowsocks
 * core, which it then starts. initData stops the running service and runs its entry checks, then
 * sends requestProxyConfig. LineCallback turns the answer into a ResponseEvent, and successLine
 * handles that event on the main thread: it starts one ping per node and fills the adapter from
 * nodeList. A tap saves one ServerSaveLite row. requestServerList and saveAutoSelectedServer save
 * an automatic pick instead, then report it through reportServerId. successGty builds profile 0
 * and its ACL file from a ProxyItem, using the rule texts onResume downloaded, then starts the
 * service and closes the screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.shadowsocks.bg.BaseService
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.ServerPingTask
import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.app.sync.ClearCacheEvent
import com.belvitec.godTurtle.idea.app.sync.ResponseEvent
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.app.utils.CommonUtil
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.app.utils.GsonUtils
import com.belvitec.godTurtle.idea.app.utils.NetworkUtils
import com.belvitec.godTurtle.idea.app.utils.SyncClock
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.VersionUtils
import com.belvitec.godTurtle.idea.di.ShortCutsLineComponent
import com.belvitec.godTurtle.idea.di.factory.ShortCutsLinePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.NetTestView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import com.belvitec.godTurtle.idea.mvp.presenter.ShortCutsLinePresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ShortLineAdapter
import java.io.IOException
import java.io.StringReader
import java.net.URL
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashSet
import java.util.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * The presenter is injected through setupActivityComponent. The screen also acts as NetTestView
 * and as the callback of the shadowsocks service connection.
 */
class ShortCutsLineActivity : BaseActivity<ShortCutsLinePresenter>(), NetTestView, com.github.shadowsocks.aidl.ShadowsocksConnection.Callback {

  /**
   * Set in initData before any request is sent. successLine dereferences it with !!, so the event
   * must not arrive before initData has run.
   */
  private var lineAdapter: ShortLineAdapter? = null
  /**
   * initData sets it to an empty list, and successLine replaces it with the server's node list.
   * The click listener indexes it by adapter position, so it must stay the same list the adapter
   * shows.
   */
  private lateinit var nodeList: List<ServerEntity.Data.NodeItem>
  /**
   * Inflated against the RecyclerView's parent only for layout params. It becomes the adapter's
   * empty view when the list answer is missing or its code is not 200.
   */
  private lateinit var notDataView: View
  /**
   * Text of a rule file downloaded in onResume and split on "|" in successGty. It stays null until
   * the download lands on the UI thread.
   */
  private var extraDomains: String? = null
  /**
   * Rule text downloaded in onResume and appended unchanged into the [proxy_list] section. It is
   * null until that download completes.
   */
  private var customRules: String? = null
  /**
   * Starts as Idle. successGty reloads the service only when this state reports canStop.
   */
  private var serviceState = BaseService.State.Idle
  //创建 Connection
  private val serviceConnection = com.github.shadowsocks.aidl.ShadowsocksConnection()

  /**
   * Maps the service's integer state to the enum by ordinal, then toggles the service. A state
   * that can stop is stopped, and Stopped is started. Any other state, such as Connecting, is left
   * alone. The screen finishes in every case.
   */
  override fun onServiceConnected(service: com.github.shadowsocks.aidl.IShadowsocksService) {
    val state = BaseService.State.values()[service.state]
    if (state.canStop) {
      com.github.shadowsocks.Core.stopService()
    } else if (state == BaseService.State.Stopped) {
      com.github.shadowsocks.Core.startService()
    }
    finish()
  }

  /**
   * Required by the connection callback interface. State changes are ignored here, and
   * serviceState is not updated from them.
   */
  override fun stateChanged(
    state: BaseService.State,
    s: String?,
    s1: String?
  ) {

  }

  /**
   * The service is stopped first. The checks then run in order: login token, selected apps (only
   * outside global mode), and expiry. Any failed check shows a snackbar and finishes the screen
   * before the list is built or a request is sent.
   */
  override fun initData(savedInstanceState: Bundle?) {
    com.github.shadowsocks.Core.stopService()
    findViewById<TextView>(R.id.toolbar_title)
    title = "线路"
    //隐藏返回键
    val findViewById = findViewById<View>(R.id.toolbar_back)!!
    findViewById.visibility = View.GONE

    // With no token, the screen closes before any request is made.
    if (!AppPrefs.hasToken()) {
      com.jess.arms.utils.ArmsUtils.snackbarText("请先登录示例应用")
      finish()
      return
    }

    //检查APP列表开关
    val selectList = LitePal.where("proxySwitch=?", "1").find(
      AppsLite::class.java
    )
    // In global mode the app list is not needed. Otherwise at least one AppsLite row with
    // proxySwitch "1" is required; zero rows ends the screen.
    if (!com.github.shadowsocks.preference.DataStore.globalMode) {
      if (selectList.size <= 0) {
        com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.appSwitchlistisempty_1))
        finish()
        return
      }
    }

    //判断用户是否过期
    if (AppPrefs.isExpired()) {
      com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.expired))
      finish()
      return
    }

    // Starts empty so the lateinit is set before clicks or successLine can read it.
    nodeList = ArrayList()
    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setHasFixedSize(true)
    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setLayoutManager(LinearLayoutManager(this))
    // attachToRoot is false. The view is only attached when the adapter is given it as its empty
    // view.
    notDataView =
      layoutInflater.inflate(R.layout.empty_server_view, findViewById<RecyclerView>(R.id.proxylinerecycle)!!.parent as ViewGroup, false)
    // Starts with null data, so the list is empty until successLine calls setNewData.
    lineAdapter = ShortLineAdapter(R.layout.item_list_line, null)
    // Quick repeat taps are dropped. An expired member tapping a node whose extraType starts with
    // "1" or "2" only gets a message. For example, "2x" is refused while "0x" goes through. Any
    // other tap replaces the saved line with the tapped node.
    lineAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
      if (SyncClock.companion.isFastClick()) {
        return@OnItemClickListener
      }
      //判断是否过期
      if (AppPrefs.isExpired() && (nodeList[position].extraType
          .startsWith("1") || nodeList[position].extraType.startsWith("2"))
      ) {
        showMessage("您的会员已经过期，请充值")
      } else {
        // Clearing the table keeps at most one saved line. Later readers take first() of it.
        LitePal.deleteAll(ServerSaveLite::class.java)
        //保存节点
        val savedServer = ServerSaveLite()
        savedServer.serverid = nodeList[position].id.toString()
        savedServer.extra_type = nodeList[position].extraType.toString()
        savedServer.latency = nodeList[position].latency.toString()
        savedServer.type = nodeList[position].type.toString()
        savedServer.server_ip = nodeList[position].serverIp.toString()
        savedServer.region = nodeList[position].region.toString()
        savedServer.server_name = nodeList[position].serverName.toString()
        savedServer.server_name_en = nodeList[position].serverNameEn.toString()

        // savedServer is not saved here. It is handed, together with a holder of this screen, to
        // ServerSaveCallback once the asynchronous query finishes.
        LitePal.findAllAsync(ServerSaveLite::class.java)
          .listen(ServerSaveCallback<ServerSaveLite>(ServerSaveTask(this), savedServer))

      }

    })


    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setAdapter(lineAdapter)
    // The answer arrives through LineCallback, which posts a ResponseEvent that successLine
    // receives.
    requestProxyConfig()
  }

  /**
   * Runs on an OkHttp worker thread. Every outcome dismisses the alerter on the main thread. Only a
   * 2xx response, with its body buffered here, posts ResponseEvent. Failures and non-2xx responses
   * post nothing, so successLine is never reached.
   */
  class LineCallback : Callback {
    /**
     * The progress alert is hidden and nothing else happens, so a network failure leaves the list
     * empty with no message.
     */
    override fun onFailure(call: Call, e: IOException) {
      hideAlerterOnMain()
    }

    override fun onResponse(call: Call, response: Response) {
      hideAlerterOnMain()
      if (response.isSuccessful) {
        // Reading up to Long.MAX_VALUE buffers the whole body on this worker thread. That way
        // string() in successLine reads from memory on the main thread.
        response.body()!!.source().request(Long.MAX_VALUE)
        ResponseEvent(response).post()
      } else {
        // A non-2xx body is closed so its connection is released. No event is posted.
        response.close()
      }
    }

    private fun hideAlerterOnMain() {
      // The alert is a view and must be hidden on the main thread, so the call is posted to the
      // app's handler.
      App.getInstance()!!.handler.post { com.tapadoo.alerter.Alerter.hide() }
    }
  }

  /**
   * Runs on the main thread because of ThreadMode.MAIN. A null model or a code other than 200
   * hides the auto-select row and shows the empty view with the no-line text.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun successLine(event: ResponseEvent) {
    // string() consumes and closes the body, so each ResponseEvent's response can be read only
    // once.
    val ret = event.response.body()!!.string()
    val serverListModel = GsonUtils.fromJson(ret, ServerEntity::class.java)
    if (serverListModel != null && serverListModel.code == 200) {
      val serverArrayList = serverListModel.data!!.nodeList
      // Rows left from an earlier list are deleted before the new pings start.
      LitePal.deleteAll(ServerAllLite::class.java)

      //开始PING
      for (nodeitem in serverArrayList!!) {
        // Each node's IP and port are decrypted off the main thread with the server key. Its
        // ServerPingTask is then created and started on the UI thread. A decrypted port that is
        // not digits makes toInt throw NumberFormatException there.
        doAsync {
          val serverip = XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeitem.serverIp!!)
          val serverport = XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeitem.port.toString())
          uiThread {
            val ping = ServerPingTask(serverip, serverport.toInt(), nodeitem)
            ping.start()
          }
        }
      }
      // Assigned after the loop only queues the pings. The pings hold their own nodeitem, not an
      // index into this list.
      nodeList = serverArrayList

      // The same list instance goes to the adapter, so click positions and nodeList indices match.
      lineAdapter!!.setNewData(nodeList)

    } else {
      // The auto-select row is hidden when there is no line to choose from.
      findViewById<LinearLayout>(R.id.auto_select1)!!.visibility = View.GONE
      lineAdapter!!.setEmptyView(notDataView)
      val viewById = notDataView.findViewById<TextView>(R.id.tv_text)!!
      viewById.text = getString(R.string.none_line)
    }

  }

  /**
   * Stores encrypted copies of the saved line id, proxy mode, network class, client IP and
   * ANDROID_ID in the private store. The token is stored unchanged. The network class maps WIFI,
   * 4G, 3G and 2G to their names, and any other class is stored as the text "null". first() throws
   * NoSuchElementException when no line is saved, so a ServerSaveLite row must exist first.
   */
  private fun savePingPreferences() {
    val clientIp = AppPrefs.userIp
    val networkStatus: String?
    networkStatus = when (NetworkUtils.getNetworkClass(this)) {
      CommonUtil.NetWorkType.WIFI -> "WIFI"
      CommonUtil.NetWorkType.NET_4_G -> "4G"
      CommonUtil.NetWorkType.NET_3_G -> "3G"
      CommonUtil.NetWorkType.NET_2_G -> "2G"
      else -> "null"
    }
    val findAll = LitePal.findAll(ServerSaveLite::class.java)
    // Encrypted with the encrypt key. Its counterpart connect_ipPing in successGty is decrypted
    // with the server key first.
    com.github.shadowsocks.preference.DataStore.privateStore.putString("serveridPing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, findAll.first().serverid))
    com.github.shadowsocks.preference.DataStore.privateStore.putString("unique_idPing", AppPrefs.token)
    com.github.shadowsocks.preference.DataStore.privateStore.putString("proxy_modePing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "ss"))
    com.github.shadowsocks.preference.DataStore.privateStore.putString("networkType", XorHexCipher.encryptHex(CryptoKeys.encryptKey, networkStatus))
    com.github.shadowsocks.preference.DataStore.privateStore.putString("clientIpPing", XorHexCipher.encryptHex(CryptoKeys.encryptKey, clientIp))
    com.github.shadowsocks.preference.DataStore.privateStore.putString(
        "maskPing",
        XorHexCipher.encryptHex(
            CryptoKeys.encryptKey,
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        )
    )
  }

  /**
   * Sends the same form as requestProxyConfig, except the mask comes from ANDROID_ID, or an empty
   * value when the system returns none. A 200 answer leads to saveAutoSelectedServer, a failure
   * shows a message, and a non-2xx body is closed.
   */
  private fun requestServerList() {
    //获取用户选择的包名
    var app_package_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
    // Encrypted placeholders are sent when the app is in global mode or no app is switched on.
    var app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
    //检查APP列表开关
    if (!com.github.shadowsocks.preference.DataStore.globalMode) {
      val selectList = LitePal.where("proxySwitch=?", "1").find(
        AppsLite::class.java
      )
      // Only the first selected app is sent. With three apps switched on, only selectList[0]'s
      // package and name go out.
      if (selectList.size > 0) {
        app_package_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, selectList[0].pkgName)
        app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, selectList[0].appName)
      }
    }

    val client = OkHttpClient()
    val formBody: RequestBody = FormBody.Builder()
        .add("ip", XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp))
        .add("platform", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1"))
        .add(
            "version",
            XorHexCipher.encryptHex(CryptoKeys.encryptKey, VersionUtils.getVersionName(Utils.getApp())!!)
        )
        .add(
            "mask",
            XorHexCipher.encryptHex(
                CryptoKeys.encryptKey,
                Settings.Secure.getString(
                    Utils.getApp()
                        .applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            )
        )
        .add("token", AppPrefs.token)
        .add("package_name", app_package_name)
        .add("app_name", app_name)
        .build()
    val request = Request.Builder()
        .url(UrlConstants.backend("https://api.lines.example" + UrlConstants.serverListPath))
        .post(formBody)
        .build()

    client.newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        showMessage("获取线路失败")
      }

      override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
          val str = response.body()!!.string()
          val serverListModel = GsonUtils.fromJson(str, ServerEntity::class.java)
          // A body that does not parse gives a null model. Its null code is not 200, so an empty
          // message is shown.
          if (serverListModel?.code != 200) {
            showMessage(serverListModel?.msg.orEmpty())
          } else {
            saveAutoSelectedServer(serverListModel)

          }
        } else response.close()
      }
    })
  }

  /**
   * Both rule files are downloaded again on every resume and assigned on the UI thread. successGty
   * treats a rule file that has not arrived as empty.
   */
  override fun onResume() {
    // Each resume starts two blocking downloads on background threads. They finish in either
    // order, and each assigns its field on the UI thread.
    super.onResume()
    // 后台下载分流规则，完成后在主线程保存
    doAsync {
      val rule_detail_txt =
        URL(UrlConstants.backend("https://files.rules.example/files/china_ip_list.txt")).readText(Charset.forName("UTF-8"))
      uiThread {
        customRules = rule_detail_txt
      }
    }
    doAsync {
      val rules_txt = URL(UrlConstants.backend("https://files.rules.example/files/chndomains.txt")).readText(Charset.forName("UTF-8"))
      uiThread {
        extraDomains = rules_txt
      }
    }

  }

  /**
   * The alert has infinite duration and cannot be dismissed by the user. Only LineCallback hides
   * it, on both failure and response. ClearCacheEvent is posted before the request is sent.
   */
  private fun requestProxyConfig() {
    val alerter = com.tapadoo.alerter.Alerter.create(this)
    alerter.setBackgroundColorRes(R.color.colorPrimaryDark)
    alerter.setText("获取线路中")
    alerter.enableProgress(true)
    alerter.enableInfiniteDuration(true)
    alerter.setDismissable(false)
    alerter.show()

    ClearCacheEvent().post()
    //获取用户选择的包名
    var app_package_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
    var app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, "")
    //检查APP列表开关
    if (!com.github.shadowsocks.preference.DataStore.globalMode) {
      val selectList = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
      if (selectList.size > 0) {
        // Unlike requestServerList, a null pkgName or appName here throws at the !!.
        app_package_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, selectList[0].pkgName!!)
        app_name = XorHexCipher.encryptHex(CryptoKeys.encryptKey, selectList[0].appName!!)
      }
    }

    val client = OkHttpClient()
    val formBody: RequestBody = FormBody.Builder()
        .add("ip", XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp))
        .add("platform", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1"))
        .add(
            "version",
            XorHexCipher.encryptHex(CryptoKeys.encryptKey, VersionUtils.getVersionName(Utils.getApp())!!)
        )
        // The device id every request carries (the system table read before has none on newer systems).
        .add("mask", AppPrefs.encodedDeviceId)
        .add("token", AppPrefs.token)
        .add("package_name", app_package_name)
        .add("app_name", app_name)
        .build()
    val request = Request.Builder()
        .url(UrlConstants.backend("https://api.lines.example" + UrlConstants.serverListPath))
        .post(formBody)
        .build()

    // The answer never comes back through this method. LineCallback posts it as an event.
    client.newCall(request).enqueue(LineCallback())
  }

  /**
   * Applies the first data entry to profile 0, writes the ping preferences and the ACL file, saves
   * the profile, then starts the service and closes the screen. data must hold at least one entry,
   * and a ServerSaveLite row must exist for savePingPreferences.
   */
  private fun successGty(serverResponse: ProxyItem) {
    // APP包列表
    val app_List_set: MutableSet<String?> = HashSet()
    val listData = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
    for (applalist in listData) {
      val appPackName = applalist.pkgName
      app_List_set.add(appPackName)
    }

    // Appends the backend host as one more pipe-separated entry, so it always lands in the bypass
    // list. For example, "a.cn|b.cn" becomes "a.cn|b.cn|" followed by the host. The response
    // object itself is changed.
    serverResponse.data!![0].blacklist_domain =
      serverResponse.data!![0].blacklist_domain + ("|" + UrlConstants.host)

    // Used only to reset the profile's rx and tx counters to 0.
    var index = 0
    val daoIndex = 0
    // The profile returned for id 0 is overwritten field by field with the first server entry.
    val tmpDaoProfile = com.github.shadowsocks.Core.switchProfile(daoIndex.toLong())
    // The server IP is decrypted with the server key, then stored re-encrypted with the encrypt
    // key.
    com.github.shadowsocks.preference.DataStore.privateStore.putString(
      "connect_ipPing",
      XorHexCipher.encryptHex(
        CryptoKeys.encryptKey,
        XorHexCipher.decryptHex(CryptoKeys.serverKey(), serverResponse.data!![daoIndex].server_ip!!)
      )
    )

    // This must run after a line has been saved, because it reads the first ServerSaveLite row.
    savePingPreferences()
    tmpDaoProfile.name = getString(R.string.app_name)
    tmpDaoProfile.host = XorHexCipher.decryptHex(CryptoKeys.serverKey(), serverResponse.data!![daoIndex].server_ip!!)
    // The port comes through port.toString(), so the decrypted text must parse as an Int or toInt
    // throws.
    tmpDaoProfile.remotePort = XorHexCipher.decryptHex(CryptoKeys.serverKey(), serverResponse.data!![daoIndex].port.toString()).toInt()
    tmpDaoProfile.password = XorHexCipher.decryptHex(CryptoKeys.serverKey(), serverResponse.data!![daoIndex].password!!)
    tmpDaoProfile.method = XorHexCipher.decryptHex(CryptoKeys.serverKey(), serverResponse.data!![daoIndex].method!!)
    // The route also names the ACL file that getFile opens below, so the generated rules replace
    // the file for bypass-lan.
    tmpDaoProfile.route = "bypass-lan"
    tmpDaoProfile.individual = app_List_set.joinToString("\n")
    tmpDaoProfile.ipv6 = true
    tmpDaoProfile.plugin = ""
    tmpDaoProfile.proxyApps = com.github.shadowsocks.preference.DataStore.proxyApps
    tmpDaoProfile.bypass = com.github.shadowsocks.preference.DataStore.bypass
    tmpDaoProfile.rx = index.toLong()
    tmpDaoProfile.tx = index.toLong()
    // DNS is set only when isCustomDns is on and the server sends a non-empty value. Otherwise remoteDns
    // is left as it is.
    if (AppPrefs.isCustomDns()) {
      val dns = serverResponse.data!![daoIndex].dns
      if (!dns.isNullOrEmpty()) {
        tmpDaoProfile.remoteDns = serverResponse.data!![daoIndex].dns.toString()
      }
      // udpdns is turned on whenever custom DNS is on, even when remoteDns was left unchanged.
      tmpDaoProfile.udpdns = true
    } else {
      tmpDaoProfile.udpdns = false
    }

    tmpDaoProfile.userOrder = 0L
    tmpDaoProfile.serialize()
    tmpDaoProfile.deserialize()

    // 生成分流规则文件，写入后再解析一次
    if (serverResponse.data!![daoIndex].is_global.toString() == "0") {
      //添加白名单
      val stringBuilder = java.lang.StringBuilder()
      stringBuilder.append("[bypass_all]")
      stringBuilder.append("\n")
      stringBuilder.append("\n")
      stringBuilder.append("\n")
      stringBuilder.append("[proxy_list]\n")
      // IP entries are copied as they are, one per line, empty pieces included. Domain entries of
      // one character or less are skipped. The rest become anchored patterns with escaped dots, so
      // a.cn becomes "(^|\.)a\.cn$".
      for (j in serverResponse.data!![daoIndex].whitelist!!.split("|")) {
        stringBuilder.append("$j\n")
      }
      for (j in serverResponse.data!![daoIndex].whitelist_domain!!.split("|")) {
        if (j.length <= 1) continue
        stringBuilder.append("(^|\\.)")
        stringBuilder.append("${j.replace(".", "\\.")}$\n")
      }
      // A missing download counts as an empty text. Newlines inside a piece are removed, not split
      // on, before the dots are escaped.
      for (j in extraDomains.orEmpty().split("|")) {
        if (j.length <= 1) continue
        stringBuilder.append("(^|\\.)")
        stringBuilder.append("${j.replace("\n", "").replace(".", "\\.")}$\n")
      }
      // Appended as-is. If the download has not finished, nothing is written here.
      stringBuilder.append(customRules.orEmpty())
      stringBuilder.append("\n")
      stringBuilder.append("[bypass_list]")
      stringBuilder.append("\n")
      // Blacklist entries are copied as they are, like the whitelist, empty pieces included.
      for (j in serverResponse.data!![daoIndex].blacklist!!.split("|")) {
        stringBuilder.append("$j\n")
      }
      for (j in serverResponse.data!![daoIndex].blacklist_domain!!.split("|")) {
        if (j.length <= 1) continue
        stringBuilder.append("(^|\\.)")
        stringBuilder.append("${j.replace("\n", "").replace(".", "\\.")}$\n")
      }
      // The same text is written to the route's ACL file and parsed once through Acl.fromReader.
      // The profile is saved only after that.
      val configFile = com.github.shadowsocks.acl.Acl.getFile(tmpDaoProfile.route)
      configFile.printWriter().use { it.write(stringBuilder.toString()) }
      com.github.shadowsocks.acl.Acl().fromReader(StringReader(stringBuilder.toString()), false)
      com.github.shadowsocks.database.ProfileManager.updateProfile(tmpDaoProfile)
    } else {
      // In proxy-all mode only the bypass list is written. The whitelist and both downloaded rule
      // texts are not used.
      val stringBuilder = java.lang.StringBuilder()
      stringBuilder.append("[proxy_all]")
      stringBuilder.append("\n")
      stringBuilder.append("\n")
      stringBuilder.append("\n")
      stringBuilder.append("[bypass_list]")
      stringBuilder.append("\n")
      for (j in serverResponse.data!![daoIndex].blacklist!!.split("|")) {
        stringBuilder.append("$j\n")
      }
      for (j in serverResponse.data!![daoIndex].blacklist_domain!!.split("|")) {
        if (j.length <= 1) continue
        stringBuilder.append("(^|\\.)")
        stringBuilder.append("${j.replace("\n", "").replace(".", "\\.")}$\n")
      }
      val configFile = com.github.shadowsocks.acl.Acl.getFile(tmpDaoProfile.route)
      configFile.printWriter().use { it.write(stringBuilder.toString()) }
      com.github.shadowsocks.acl.Acl().fromReader(StringReader(stringBuilder.toString()), false)

      com.github.shadowsocks.database.ProfileManager.updateProfile(tmpDaoProfile)
    }

    // The service is reloaded only when serviceState says it can stop. The service is started
    // afterwards in every case.
    if (serviceState.canStop) {
      com.github.shadowsocks.Core.reloadService()
    }
    // The direct boot copy is refreshed only when this profile is active and direct boot awareness
    // is on.
    if (com.github.shadowsocks.Core.activeProfileIds.contains(tmpDaoProfile.id) &&
        com.github.shadowsocks.preference.DataStore.directBootAware
    ) {
      com.github.shadowsocks.utils.DirectBoot.update()
    }

    com.github.shadowsocks.Core.startService()
    finish()

  }

  /**
   * Builds the screen's component from the app component and a module holding this screen, then
   * injects the presenter.
   */
  override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    val builder = ShortCutsLineComponent.builder()
    builder.appComponent(appComponent)
    builder.module(ShortCutsLinePresenter2(this))
    builder.build().inject(this)

  }

  /**
   * Replaces the saved line with the first row of ServerAllLite when any exists. Otherwise it
   * picks a random node from the answer. With 5 nodes, nextInt picks an index from 0 to 4. An
   * empty node list makes nextInt(0) throw IllegalArgumentException. Either way, the name is set
   * to the auto-select labels.
   */
  private fun saveAutoSelectedServer(serverResponse: ServerEntity) {
    LitePal.deleteAll(ServerSaveLite::class.java)
    val savedServer = ServerSaveLite()
    val pingedServers = LitePal.findAll(ServerAllLite::class.java)
    when {
      // Whichever row findAll returns first is used, and its name fields are not copied because
      // the labels below overwrite them.
      pingedServers.size > 0 -> {
        savedServer.serverid = pingedServers[0].serverid
        savedServer.extra_type = pingedServers[0].extra_type
        savedServer.latency = pingedServers[0].latency.toString()
        savedServer.type = pingedServers[0].type
        savedServer.server_ip = pingedServers[0].server_ip
        savedServer.region = pingedServers[0].region
      }
      else -> {

        val nodeCount = serverResponse.data!!.nodeList!!.size
        val randomIndex = Random().nextInt(nodeCount)
        val randomNode = serverResponse.data!!.nodeList!![randomIndex]
        savedServer.serverid = randomNode.id.toString()
        savedServer.extra_type = randomNode.extraType.toString()
        savedServer.latency = randomNode.latency.toString()
        savedServer.type = randomNode.type.toString()
        savedServer.server_ip = randomNode.serverIp.toString()
        savedServer.region = randomNode.region.toString()

      }
    }
    savedServer.server_name = "自动选择"
    savedServer.server_name_en = "Auto"
    // The save is synchronous, so the asynchronous read in reportServerId sees this row.
    savedServer.save()


    //自动选择
    AutoSelectTask().post()

    //上报
    reportServerId()
  }

  /**
   * Reads the saved line asynchronously, then posts its encrypted id as "id" to the server-info
   * path. The answer goes to ShortCutsProxyCallback with a holder of this screen. With no saved
   * row, it shows a snackbar asking for a manual pick and sends nothing.
   */
  private fun reportNodeId() {
    //查找本地serverId
    LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
      override fun onFinish(savelocalList: List<ServerSaveLite>) {
        if (savelocalList.size == 0) {
          com.jess.arms.utils.ArmsUtils.snackbarText("没有匹配到合适的线路，请手动选择")
          return
        } else {
          val serverId = savelocalList.first()
          val encryptServerId = XorHexCipher.encryptHex(CryptoKeys.encryptKey, serverId.serverid)

          //上报服务
          val client = OkHttpClient()
          val formBody: RequestBody = FormBody.Builder()
              .add("ip", XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp))
              .add("platform", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1"))
              .add(
                  "version",
                  XorHexCipher.encryptHex(
                      CryptoKeys.encryptKey,
                      VersionUtils.getVersionName(
                          Utils.getApp()
                      )!!
                  )
              )
              .add(
                  "mask",
                  XorHexCipher.encryptHex(
                      CryptoKeys.encryptKey,
                      Settings.Secure.getString(
                          Utils.getApp()
                              .applicationContext.contentResolver,
                          Settings.Secure.ANDROID_ID
                      ) ?: ""
                  )
              )
              .add("token", AppPrefs.token)
              .add("id", encryptServerId)
              .build()
          val request = Request.Builder()
              .url(UrlConstants.backend("https://api.lines.example" + UrlConstants.serverInfoPath))
              .post(formBody)
              .build()

          // this@ShortCutsLineActivity is needed because plain this is the anonymous
          // FindMultiCallback.
          client.newCall(request).enqueue(ShortCutsProxyCallback(ProxyConfigCallback(this@ShortCutsLineActivity)))
        }
      }
    })

  }

  /**
   * The same steps as reportNodeId, except the id is sent as "server_id" to the connect-status
   * path. The answer goes to ShortCutsStatusCallback.
   */
  private fun reportServerId() {
    //查找本地serverId
    LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
      override fun onFinish(savelocalList: List<ServerSaveLite>) {
        if (savelocalList.size == 0) {
          com.jess.arms.utils.ArmsUtils.snackbarText("没有匹配到合适的线路，请手动选择")
          return
        } else {
          val serverId = savelocalList.first()
          val encryptServerId = XorHexCipher.encryptHex(CryptoKeys.encryptKey, serverId.serverid)

          //上报服务
          val client = OkHttpClient()
          val formBody: RequestBody = FormBody.Builder()
              .add("ip", XorHexCipher.encryptHex(CryptoKeys.encryptKey, AppPrefs.userIp))
              .add("platform", XorHexCipher.encryptHex(CryptoKeys.encryptKey, "1"))
              .add(
                  "version",
                  XorHexCipher.encryptHex(
                      CryptoKeys.encryptKey,
                      VersionUtils.getVersionName(
                          Utils.getApp()
                      )!!
                  )
              )
              .add(
                  "mask",
                  XorHexCipher.encryptHex(
                      CryptoKeys.encryptKey,
                      Settings.Secure.getString(
                          Utils.getApp()
                              .applicationContext.contentResolver,
                          Settings.Secure.ANDROID_ID
                      ) ?: ""
                  )
              )
              .add("token", AppPrefs.token)
              .add("server_id", encryptServerId)
              .build()
          val request = Request.Builder()
              .url(UrlConstants.backend("https://api.lines.example" + UrlConstants.connectStatusPath))
              .post(formBody)
              .build()

          client.newCall(request).enqueue(ShortCutsStatusCallback(ConnectStatusCallback(this@ShortCutsLineActivity)))
        }
      }
    })
  }

  override fun onDestroy() {
    // Disconnects the service connection before the base class tears the screen down.
    serviceConnection.disconnect(this)
    super.onDestroy()
  }

  override fun getLayoutId(savedInstanceState: Bundle?): Int {
    return R.layout.activity_shortcuts_line

  }

  /** The holder ServerSaveCallback keeps: the screen whose chosen line is being saved. */
  class ServerSaveTask(@JvmField val activity: ShortCutsLineActivity)

  /** The holder ShortCutsStatusCallback keeps: the screen whose line's connect status was asked for. */
  class ConnectStatusCallback(val activity: ShortCutsLineActivity)

  /** The holder ShortCutsProxyCallback keeps: the screen whose line's proxy config was asked for. */
  class ProxyConfigCallback(val activity: ShortCutsLineActivity)

  /**
   * Static entry points that let code outside the class run this screen's private steps. That code
   * supplies the screen to act on.
   */
  companion object {
    /** The chosen line is saved: its id is reported (connect status). */
    @JvmStatic
    fun triggerReportServerId(activity: ShortCutsLineActivity) = activity.reportServerId()

    /**
     * Reports the saved line to the server-info path.
     */
    @JvmStatic
    fun triggerReportNodeId(activity: ShortCutsLineActivity) = activity.reportNodeId()

    /**
     * Fetches the list again and saves an automatic pick.
     */
    @JvmStatic
    fun triggerRequestServerList(activity: ShortCutsLineActivity) = activity.requestServerList()

    /**
     * Shows a message through the screen's own showMessage.
     */
    @JvmStatic
    fun showMessage(activity: ShortCutsLineActivity, message: String) = activity.showMessage(message)

    /** The answers arrive on OkHttp's thread; the profile is applied and the core started on the main one. */
    @JvmStatic
    fun triggerApplyProxyConfig(activity: ShortCutsLineActivity, item: ProxyItem) =
      activity.runOnUiThread { activity.successGty(item) }
  }
}
