/*
 * Lists proxy lines loaded through the presenter, measures each line's latency, sorts them and
 * stores the user's choice, or an automatic choice, as the single saved line. initData sets up the
 * refresh layout and list and starts loadLines; the presenter answers with showServerTested, which
 * binds the nodes at once and then pings each one on a background coroutine. The field nodeList is
 * shared state: the ping results sort it, and onSelectLine and selectAutoServer read from it, so
 * its order must match what the adapter shows. Picking a line, by tap or by the auto button, ends
 * by posting an AutoSelectTask.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.app.sync.ClearCacheEvent
import com.belvitec.godTurtle.idea.app.sync.SelectLineEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.PingUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.ProxyLineComponent
import com.belvitec.godTurtle.idea.di.factory.ProxyLinePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import com.belvitec.godTurtle.idea.mvp.presenter.ProxyLinePresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ProxyLineAdapter
import inter.Inter
import kotlinx.android.synthetic.main.activity_proxyline.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * 代理线路
 */
class ProxyLineActivity : BaseActivity<ProxyLinePresenter>(), ServerSelectView,
    SwipeRefreshLayout.OnRefreshListener {

    private var adapter: ProxyLineAdapter? = null
    /**
     * Holds the same list object last passed to the adapter, so event positions from item clicks
     * index into it directly.
     */
    private lateinit var nodeList: MutableList<ServerEntity.Data.NodeItem>
    private lateinit var notDataView: View

    override fun setupActivityComponent(appComponent: AppComponent) {
        ProxyLineComponent
            .builder()
            .appComponent(appComponent)
            .module(ProxyLinePresenter2(this))
            .build()
            .injectProxyLineActivity(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_proxyline
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置页面标题
        toolbar_title.apply { title = "线路" }
        sw_view.setOnRefreshListener(this)
        // Must be set before loadLines, because onRefresh and the selection handlers read this
        // field without a null check.
        nodeList = arrayListOf()
        loadLines()
        proxylinerecycle.setHasFixedSize(true)
        proxylinerecycle.layoutManager = LinearLayoutManager(this)
        notDataView = layoutInflater.inflate(R.layout.layout_no_data_hint, proxylinerecycle.parent as ViewGroup, false)
        proxylinerecycle.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = ProxyLineAdapter(R.layout.item_proxyline_recycle, arrayListOf())
        adapter!!.setOnItemClickListener(ProxyLineItemClickListener)
        proxylinerecycle.adapter = adapter
    }

    /**
     * 显示线路,测试完成
     */
    override fun showServerTested(entity: ServerEntity) {
        val nodeList = entity.data!!.nodeList
        // Rows from an earlier load are removed here; when this table is empty, selectAutoServer
        // falls back to the first node in nodeList.
        LitePal.deleteAll(ServerAllLite::class.java)
        var count = 0
        this.nodeList = nodeList!!
        // Nodes are shown straight away without latency values; the sorted list is bound again
        // after every ping has finished.
        adapter!!.setNewData(nodeList)
        for (node in nodeList) {
            val rid = XorHexCipher.decryptHex(AppConstants.CryptoKeys.serverKey(), node.serverIp!!)
            val rpt = XorHexCipher.decryptHex(AppConstants.CryptoKeys.serverKey(), node.port.toString())
            // Each node gets its own coroutine, so the pings run concurrently and finish in any
            // order.
            GlobalScope.launch {
                if (!node.udpPingIp.isNullOrEmpty()) {
                    // If the udp ping returns "-1", "1000" is stored in its place, so that entry
                    // sorts behind any node with a smaller value.
                    var uc = Inter.udp_ping(node.udpPingIp).toString()
                    if (uc == "-1") {
                        uc = "1000"
                    }
                    node.udpPingValue = uc
                }
                // rid, the decrypted server IP, is the host that gets pinged; the stored pingValue
                // is what PingComparator sorts on.
                node.pingValue = PingUtils.pingLatency(rid)
                // count is changed only on the main dispatcher, so the callbacks never update it
                // at the same moment; with 3 nodes, the third callback to arrive does the sort and
                // the rebind.
                launch(Dispatchers.Main) {
                    count++
                    if (count == nodeList.size) {
                        // Which comparator is used depends on whether the node whose callback
                        // finished last has a udpPingIp.
                        if (!node.udpPingIp.isNullOrEmpty()) {
                            if (nodeList.size > 1) {
                                nodeList.sortWith(UdpPingComparator())
                            }
                        } else {
                            if (nodeList.size > 1) {
                                nodeList.sortWith(PingComparator())
                            }
                        }
                        adapter!!.setNewData(nodeList)
                    }
                }
            }
        }
    }

    override fun showServerSelected(entityt: ServerEntity) {
        auto_select1.visibility = View.GONE
        adapter!!.setEmptyView(notDataView)
        notDataView.findViewById<TextView>(R.id.tv_text)!!.text = getString(R.string.not_data_text)
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /**
     * msg is asserted non-null; the swipe spinner is tied to the dialog, so hideLoading stops
     * both.
     */
    override fun showLoading(msg: String?) {
        DialogUtils.showWaitDialog(this, msg!!)
        sw_view.isRefreshing = true
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
        sw_view.isRefreshing = false
    }

    override fun onRefresh() {
        // nodeList is cleared in place, and the adapter may hold this same list, so it is notified
        // before the reload fills it again.
        nodeList.clear()
        adapter!!.notifyDataSetChanged()
        loadLines()
    }


    private fun loadLines() {
        // If the proxy is not in global mode, the package and app name of the first AppsLite row
        // with proxySwitch "1" are sent encrypted; otherwise the encrypted defaults are sent.
        ClearCacheEvent().post()
        var packageNameStr = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "")
        var appNameStr = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "")
        val prefs = com.github.shadowsocks.preference.DataStore
        if (!prefs.globalMode) {
            val finds = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
            if (finds.size > 0) {
                packageNameStr = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, finds[0].pkgName!!)
                appNameStr = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, finds[0].appName!!)
            }
        }
        // When the presenter has not been injected, nothing is loaded and the list stays as it is.
        presenter?.loadLines(packageNameStr.toString(), appNameStr.toString())
    }

    @OnClick(R.id.auto_select1)
    fun onViewClick(view: View) {
        if (view.id == R.id.auto_select1) {
            selectAutoServer()
        }
    }

    /**
     * 自动选择服务器
     */
    private fun selectAutoServer() {
        if (nodeList.isEmpty()) return
        // The saved selection is deleted first, so at most one ServerSaveLite row exists after
        // save.
        LitePal.deleteAll(ServerSaveLite::class.java)
        val b = ServerSaveLite()
        val entityList = LitePal.findAll(ServerAllLite::class.java)
        // The first stored ServerAllLite row is used when there is one; otherwise the first line
        // in the current, possibly sorted, list is used.
        if (entityList.size > 0) {
            b.serverid = entityList[0].serverid
            b.extra_type =entityList[0].extra_type
            b.latency =entityList[0].latency.toString()
            b.type =entityList[0].type
            b.server_ip = entityList[0].server_ip
            b.region = entityList[0].region
        } else {
            val item = nodeList.first()
            b.serverid = "${item.id}"
            b.extra_type = "${item.extraType}"
            b.latency = "${item.latency}"
            b.type = "${item.type}"
            b.server_ip = "${item.serverIp}"
            b.region = "${item.region}"
        }
        b.server_name = "自动选择"
        b.server_name_en = "Auto"
        b.save()
        finish()
        // The task is posted after finish(), so its handler runs while this screen is closing.
        AutoSelectTask().post()
    }

    @Subscribe
    fun onSelectLine(event: SelectLineEvent) {
        // The table is cleared before the async query, so findAllAsync usually returns nothing and
        // saveAsync is used; updateAsync(1) rewrites the row with id 1 when a row is still there.
        LitePal.deleteAll(ServerSaveLite::class.java)
        val b = ServerSaveLite()
        // event.position comes from the adapter's click position and is used as an index into
        // nodeList, so both must hold the same order.
        val item = nodeList[event.position]
        b.serverid = "${item.id}"
        b.extra_type = "${item.extraType}"
        b.latency = "${item.latency}"
        b.type = "${item.type}"
        b.server_ip = "${item.serverIp}"
        b.region = "${item.region}"
        b.server_name = "${item.serverName}"
        b.server_name_en = "${item.serverNameEn}"
        LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
            override fun onFinish(t: MutableList<ServerSaveLite>?) {
                if (t!!.size == 0) {
                    b.saveAsync().listen(ProxyLineSaveCallback(LineSaver(this@ProxyLineActivity)))
                } else {
                    b.updateAsync(1).listen(ProxyLineUpdateCallback(LineSaver(this@ProxyLineActivity)))
                }
                // Posted as soon as the save or update starts, without waiting for it to finish.
                AutoSelectTask().post()
            }
        })
    }

    /** The holder the save/update callbacks close when the chosen line is stored. */
    class LineSaver(@JvmField val activity: ProxyLineActivity)
}
