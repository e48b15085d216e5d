package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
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
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.ServerPingTask
import com.belvitec.godTurtle.idea.app.net.VpnConnector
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
 * Screen for picking a proxy line. It fetches the node list, pings each node and keeps the chosen
 * node as the single row in ServerSaveLite. That row is what the ping preferences and both report
 * requests read.
 */
class ShortCutsLineActivity : BaseActivity<ShortCutsLinePresenter>(), NetTestView, VpnConnector.Listener {

  private var lineAdapter: ShortLineAdapter? = null
  private lateinit var nodeList: List<ServerEntity.Data.NodeItem>
  private lateinit var notDataView: View
  // The one connect path (checks, /connect/status, /server/info, the VPN core, /connect/connect-v2).
  private lateinit var connector: VpnConnector

  /**
   * Guards (VpnConnector.readyMessage): token, app-list switch, then expiry. A failure shows a toast,
   * finishes and returns before nodeList or the adapter is set up.
   */
  override fun initData(savedInstanceState: Bundle?) {
    com.github.shadowsocks.Core.stopService()
    findViewById<TextView>(R.id.toolbar_title)
    title = "线路"
    //隐藏返回键
    val findViewById = findViewById<View>(R.id.toolbar_back)!!
    findViewById.visibility = View.GONE

    connector = VpnConnector.standalone(this, this)
    connector.attach()
    val refusal = connector.readyMessage()
    if (refusal != null) {
      com.jess.arms.utils.ArmsUtils.snackbarText(refusal)
      finish()
      return
    }

    // Starts empty so the click listener has a list to index before the server response arrives.
    // successLine replaces it wholesale.
    nodeList = ArrayList()
    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setHasFixedSize(true)
    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setLayoutManager(LinearLayoutManager(this))
    notDataView =
      layoutInflater.inflate(R.layout.empty_server_view, findViewById<RecyclerView>(R.id.proxylinerecycle)!!.parent as ViewGroup, false)
    lineAdapter = ShortLineAdapter(R.layout.item_list_line, null)
    // Fast repeat clicks are ignored. Nodes whose extraType starts with "1" or "2" are refused
    // once the account has expired. Any other click replaces the saved node.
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
        // Clearing first keeps ServerSaveLite at one row at most. Readers take first() and would
        // otherwise see a stale choice.
        LitePal.deleteAll(ServerSaveLite::class.java)
        //保存节点
        val savelocalServerModel = ServerSaveLite()
        savelocalServerModel.serverid = nodeList[position].id.toString()
        savelocalServerModel.extra_type = nodeList[position].extraType.toString()
        savelocalServerModel.latency = nodeList[position].latency.toString()
        savelocalServerModel.type = nodeList[position].type.toString()
        savelocalServerModel.server_ip = nodeList[position].serverIp.toString()
        savelocalServerModel.region = nodeList[position].region.toString()
        savelocalServerModel.server_name = nodeList[position].serverName.toString()
        savelocalServerModel.server_name_en = nodeList[position].serverNameEn.toString()

        LitePal.findAllAsync(ServerSaveLite::class.java)
          .listen(ServerSaveCallback<ServerSaveLite>(ServerSaveTask(this), savelocalServerModel))

      }

    })


    findViewById<RecyclerView>(R.id.proxylinerecycle)!!.setAdapter(lineAdapter)
    requestProxyConfig()
  }

  /**
   * Runs on an OkHttp worker thread. Only a 2xx response dismisses the alerter and posts
   * ResponseEvent. Failures and non-2xx responses post nothing, so successLine is never reached.
   */
  class LineCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
      if (response.isSuccessful) {
        com.tapadoo.alerter.Alerter.hide()
        ResponseEvent(response).post()
      }
    }
  }

  /**
   * Delivered on the main thread because of ThreadMode.MAIN. The response body can be read only
   * once, so this is its single consumer.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun successLine(event: ResponseEvent) {
    val ret = event.response.body()!!.string()
    val serverListModel = GsonUtils.fromJson(ret, ServerEntity::class.java)
    if (serverListModel != null && serverListModel.code == 200) {
      val serverArrayList = serverListModel.data!!.nodeList
      // Cleared before the new pings start. saveAutoSelectedServer later takes the first row of
      // this table.
      LitePal.deleteAll(ServerAllLite::class.java)

      //开始PING
      for (nodeitem in serverArrayList!!) {
        // Decryption runs off the main thread and the ping starts back on the UI thread. The
        // decrypted port must be numeric, or toInt() throws inside uiThread.
        doAsync {
          val serverip = XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeitem.serverIp!!)
          val serverport = XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeitem.port.toString())
          uiThread {
            val ping = ServerPingTask(serverip, serverport.toInt(), nodeitem)
            ping.start()
          }
        }
      }
      // nodeList is swapped before the adapter gets the list, so click positions match the rows
      // shown.
      nodeList = serverArrayList

      lineAdapter!!.setNewData(nodeList)

    } else {
      // A null model or a code other than 200 hides the auto-select row and shows the empty view
      // with the none_line text.
      findViewById<LinearLayout>(R.id.auto_select1)!!.visibility = View.GONE
      lineAdapter!!.setEmptyView(notDataView)
      val viewById = notDataView.findViewById<TextView>(R.id.tv_text)!!
      viewById.text = getString(R.string.none_line)
    }

  }

  /**
   * Shows the loading alerter and posts ClearCacheEvent before the request. The reply travels
   * LineCallback → ResponseEvent → successLine.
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

    client.newCall(request).enqueue(LineCallback())
  }

  /**
   * Wires the presenter with this view. inject must run before the presenter is used.
   */
  override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    val builder = ShortCutsLineComponent.builder()
    builder.appComponent(appComponent)
    builder.module(ShortCutsLinePresenter2(this))
    builder.build().inject(this)

  }

  /**
   * The connection is released before super.onDestroy().
   */
  override fun onDestroy() {
    if (::connector.isInitialized) connector.detach()
    super.onDestroy()
  }

  override fun getLayoutId(savedInstanceState: Bundle?): Int {
    return R.layout.activity_shortcuts_line

  }

  override fun onConnectMessage(message: String) = showMessage(message as Any)

  /** The line is in use (or was refused): the screen closes. */
  override fun onConnectDone(connected: Boolean) = finish()

  override fun onVpnPermissionNeeded(intent: Intent) = startActivityForResult(intent, VPN_REQUEST)

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == VPN_REQUEST) connector.onVpnPermission(resultCode == android.app.Activity.RESULT_OK)
    else super.onActivityResult(requestCode, resultCode, data)
  }

  /** The holder ServerSaveCallback keeps: the screen whose chosen line is being saved. */
  class ServerSaveTask(@JvmField val activity: ShortCutsLineActivity)

  companion object {
    private const val VPN_REQUEST = 1

    /** The chosen line is saved: connect with it. */
    @JvmStatic
    fun triggerReportServerId(activity: ShortCutsLineActivity) = activity.connector.connect(false)
  }
}
