/*
 * Runs a repeating ping against the host typed into the text field and shows the results in a
 * list. The ping button's label doubles as the run state. togglePing starts pingRunnable, which
 * posts a NetTestTask to the main handler and reschedules itself on pingHandler every second. The
 * loop runs until Stop or onDestroy clears pingHandler. updatePingLog reads the host and starts a
 * single one-second ping whose PingResultCallback receives this activity. onUpdate, an EventBus
 * subscriber for UpdateEvent, pushes entities into the adapter and switches between the empty
 * placeholder and the list. initData must run before onUpdate, since it creates entities and
 * builds the adapter over that same list.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.UpdateEvent
import com.belvitec.godTurtle.idea.app.utils.CompatToolbar
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.NetTestComponentImpl
import com.belvitec.godTurtle.idea.di.factory.NetTestPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.AdvertView
import com.belvitec.godTurtle.idea.mvp.model.entity.NetEntity
import com.belvitec.godTurtle.idea.mvp.presenter.NetTestPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.NetTestAdapter
import com.stealthcopter.networktools.Ping
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.find
import org.jetbrains.anko.uiThread

/**
 * 网络测试界面
 */
class NetTestActivity : BaseActivity<NetTestPresenter>(), AdvertView {
    // Read and added to by PingResultCallback (on the main thread).
    var entities: MutableList<NetEntity>? = null
    /**
     * Created in initData over the entities list, and handed that list again on every UpdateEvent.
     */
    private var adapter: NetTestAdapter? = null
    /**
     * Counts the ping rounds started by updatePingLog; only this class can change it.
     */
    var pingCount: Int = 0
        private set
    /**
     * Built with no Looper argument, so it is bound to the thread that creates the activity, which
     * is the main thread.
     */
    private val handler: Handler = Handler()
    /**
     * Used only to schedule pingRunnable, so the stop paths can clear everything on it without
     * touching handler.
     */
    var pingHandler: Handler = Handler()
        private set

    // 每秒执行一次 ping
    private val pingRunnable: Runnable = object : Runnable {
        override fun run() {
            // The task goes to handler, not pingHandler, so clearing pingHandler stops future
            // rounds but not a task that is already queued here.
            handler.post(NetTestTask(this@NetTestActivity))
            // Re-posting itself creates the loop: a start at t=0 posts tasks at about 0, 1, 2 s
            // and so on until the callback is removed.
            pingHandler.postDelayed(this, 1000)
        }
    }

    private fun togglePing() {
        // The label is the only run state: "Stop" means the loop is active, and any other text
        // means it is idle.
        if (find<TextView>(R.id.btn_ping).text.toString() == "Stop") {
            showMessage("正在暂停")
            findViewById<TextView>(R.id.btn_ping)!!.text = "Ping"
            pingHandler.removeCallbacks(pingRunnable)
            // A null token also drops any other callback or message still queued on pingHandler.
            pingHandler.removeCallbacksAndMessages(null)
            hideLoading()
        } else {
            // Only an empty string is refused; text made of spaces is passed on as the host.
            if (find<EditText>(R.id.textinputedit).text.toString().length == 0) {
                showMessage("域名/主机 不能为空")
            } else {
                findViewById<TextView>(R.id.btn_ping)!!.text = "Stop"
                // Calling run directly fires the first round at once instead of waiting one
                // second.
                pingRunnable.run()
            }
        }
    }

    /**
     * The host is read before the async block, while still on the calling thread.
     */
    fun updatePingLog() {
        val etText = find<EditText>(R.id.textinputedit).text.toString()
        doAsync {
            // uiThread switches straight back, so the counter update, the Ping setup and doPing
            // all run on the main thread; the background block does no work of its own.
            uiThread {
                pingCount++
                val ping = Ping.onAddress(etText)
                // One attempt with a one-second timeout, matching the one-second spacing of
                // pingRunnable.
                ping.setTimeOutMillis(1 * 1000)
                ping.setTimes(1)
                // The callback receives this activity and the exact host string used for this
                // round.
                ping.doPing(PingResultCallback(this@NetTestActivity, etText))
            }
        }
    }

    /**
     * Delivered on the main thread; needs initData to have run, since adapter and entities are
     * dereferenced with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdateEvent) {
        // The whole list is re-sent on every event, not just a changed row.
        adapter!!.setNewData(entities)
        // An empty list shows the ll_view placeholder, and one or more entries show the list
        // instead.
        if (entities!!.size > 0) {
            find<LinearLayout>(R.id.ll_view).visibility = View.GONE
            find<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        } else {
            find<LinearLayout>(R.id.ll_view).visibility = View.VISIBLE
            find<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }
    }

    @OnClick(R.id.btn_ping)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_ping -> {
                togglePing()
            }
        }
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(2000)
    }

    override fun initData(savedInstanceState: Bundle?) {
        find<TextView>(R.id.toolbar_title)
        title = getString(R.string.network_test)
        find<CompatToolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.one_dp_line))
        // Starts as an empty list so the size check in onUpdate has a value before any result
        // arrives.
        entities = ArrayList()
        find<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        find<RecyclerView>(R.id.recyclerview).addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The adapter is built over the list that entities refers to.
        adapter = NetTestAdapter(R.layout.lv_item_nettest_layout, entities!!)
        find<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    /**
     * Builds the DI component from the app component plus a NetTestPresenter2 made with this
     * activity, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = NetTestComponentImpl.builder()
        builder.appComponent(appComponent)
        builder.netTestPresenter2(NetTestPresenter2(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nettest
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /**
     * Stops the one-second loop so pingRunnable no longer posts NetTestTask for this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        pingHandler.removeCallbacks(pingRunnable)
        pingHandler.removeCallbacksAndMessages(null)
    }
}
