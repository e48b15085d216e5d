/*
 * Device screen: it lists the user's connected devices in a swipe list with rename and delete
 * actions, and shows online orders in a panel that opens and closes. Each change goes through the
 * presenter: getDeviceList runs on first open, on every return (onRestart) and after a rename or
 * delete. The presenter answers through showDevices, which fills the header texts, stores
 * judge_days in AppPrefs and hands the new lists to the two adapters. Renaming opens InputDialog2
 * with a DeviceConnectDialogListener, which reaches the presenter and adapter through the
 * companion accessors.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.dialog.InputDialog2
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.DeviceComponent
import com.belvitec.godTurtle.idea.di.factory.DeviceActivityPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceActivityPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.DeviceAdapter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ExistingAdapter
import kotlinx.android.synthetic.main.activity_device.*

/**
 * 设备
 */
class DeviceActivity :
    BaseActivity<DeviceActivityPresenter>(), ConnectView2 {

    companion object {
        // The rename dialog's listener reaches the presenter and the list through these.
        fun getPresenter(activity: DeviceActivity) = activity.presenter
        fun getDeviceAdapter(activity: DeviceActivity) = activity.deviceAdapter
    }

    private var deviceAdapter: DeviceAdapter? = null
    private var existingAdapter: ExistingAdapter? = null
    // Set only by a code-200 response; the buy button reads its count.
    private var connectEntity: ConnectEntity? = null
    // Starts as an empty list so DeviceAdapter can be built in initData before any response; later
    // replaced by the server's list, and emptied before each reload after a rename or delete.
    private var connects: MutableList<ConnectEntity.DataBean.ConnctsBean>? = mutableListOf()
    // While this is empty, a click on the existing-orders header does nothing.
    private var onlineOrders = mutableListOf<ConnectEntity.DataBean.OnlineOrderBean>()

    @OnClick(R.id.v_buy_title, R.id.v_existing_title)
    fun OnViewClick(view: View) {
        when (view.id) {
            R.id.v_buy_title -> {
                // Before the first successful response no count is written, so the store screen
                // sees whatever count was stored earlier.
                if (connectEntity != null) {
                    AppPrefs.putInt(
                        AppConstants.CryptoKeys.countKey(),
                        connectEntity!!.data!!.count
                    )
                }
                openIntent(
                    Intent(
                        this@DeviceActivity,
                        DeviceStoreActivity::class.java
                    )
                )
            }
            R.id.v_existing_title -> {
                if (onlineOrders.isNotEmpty()) {
                    // The arrow follows the panel: down_white when hidden, up_white when shown.
                    if (rl_existing.visibility == View.VISIBLE) {
                        rl_existing.visibility = View.GONE
                        iv_down.background =
                            ContextCompat.getDrawable(this, R.drawable.down_white)
                    } else {
                        iv_down.background =
                            ContextCompat.getDrawable(this, R.drawable.up_white)
                        rl_existing.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    fun openIntent(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val textView = findViewById<TextView>(R.id.toolbar_title)
        setTitle(getString(R.string.device))

        // The adapter holds the list object connects referred to at this moment; showDevices
        // passes later lists in through setNewData.
        deviceAdapter = DeviceAdapter(R.layout.device_item, connects!!)
        existingAdapter = ExistingAdapter(R.layout.existing_item, onlineOrders)

        rl_existing.adapter = existingAdapter
        rl_existing.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rl_existing.layoutManager = LinearLayoutManager(this)

        // Two items are added to the right side in this order: rename at menu position 0, then
        // delete at position 1. The click listener below relies on that order.
        val mSwipeMenuCreator =
            SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                //添加右侧菜单，左侧菜单同理
                val deleteItem = SwipeMenuItem(this).apply {
                    setBackgroundColor(Color.parseColor("#FA4141"))
                    setText("删除")
                    setTextColor(Color.WHITE)
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    setWidth(170)
                }
                val editItem = SwipeMenuItem(this).apply {
                    setBackgroundColor(Color.parseColor("#686F81"))
                    setText("重命名")
                    setTextColor(Color.WHITE)
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    setWidth(170)
                }
                swipeRightMenu!!.addMenuItem(editItem) //添加菜单到右侧
                swipeRightMenu.addMenuItem(deleteItem) //添加菜单到右侧
            }
        // 设置菜单创建器。
        rl_device.setSwipeMenuCreator(mSwipeMenuCreator)
// 菜单的点击事件
        rl_device.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // 菜单在Item中的Position：
            when (menuBridge.position) {
                // Position 0 is the rename item because editItem is added first in the creator.
                0 -> {
                    //重命名
                    val inputDialog = InputDialog2(
                        this@DeviceActivity,
                        DeviceConnectDialogListener(
                            this@DeviceActivity,
                            adapterPosition
                        )
                    )
                    inputDialog.setHint("请输入昵称")//参数是提示内容
                    inputDialog.show()
                }
                1 -> {

                    // The row is looked up by adapter position in the adapter's current data. The
                    // cast throws if that entry is not a ConnctsBean.
                    val item =
                        deviceAdapter!!.data[adapterPosition]
                    val item1 = item as ConnectEntity.DataBean.ConnctsBean

                    // The device's mask is what identifies it to the presenter; with no presenter
                    // injected the delete is skipped.
                    presenter?.deleteDevice(item1.mask)
                }
            }
        }

        rl_device.adapter = deviceAdapter
        rl_device.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rl_device.layoutManager = LinearLayoutManager(this)
        // The list loads on the first open too, not only on coming back (onRestart).
        presenter?.getDeviceList()
    }

    /**
     * 此类只负责产生到Component的路线,Dagger相关代码
     *
     * @param appComponent
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DeviceComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(DeviceActivityPresenter2(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)

    }

    override fun showLoading(title: String) {
        DialogUtils.showWaitDialog(this, title)
    }


    override fun showDevices(entity: ConnectEntity) {
        // Any other code only shows entity.msg, which must not be null, and leaves the lists
        // unchanged.
        if (entity.code == 200) {
            connectEntity = entity
            tv_usage_ratio.text = entity.data!!.usage_ratio
            tv_desc.text = entity.data!!.desc
            // judge_days must be present: the !! throws on null before the lists are updated.
            AppPrefs.putString(AppConstants.CryptoKeys.judgeDaysKey(),entity.data!!.judge_days!!)
            deviceAdapter!!.notifyDataSetChanged()
            // An empty device list from the server is not passed to the adapter, so the adapter
            // keeps the list it already holds.
            if (entity.data!!.conncts!!.isNotEmpty()) {
                connects = entity.data!!.conncts
                deviceAdapter?.setNewData(connects)
            }
            // The same holds for orders. With an empty order list, onlineOrders keeps its earlier
            // value and the header toggle keeps working on it.
            if (entity.data!!.online_order!!.isNotEmpty()) {
                onlineOrders = entity.data!!.online_order!!
                existingAdapter!!.setNewData(entity.data!!.online_order!!)
            }
        } else {
            // Non-200 responses end here, with the server's message shown and no other change.
            showMessage(entity.msg!!)
        }
    }


    override fun showDeviceRenamed(entity: BaseEntity) {
        // Rename and delete do not edit a single row. They empty connects and reload the whole
        // list, whose rows come back through showDevices.
        connects!!.clear()
        presenter?.getDeviceList()
    }

    override fun showDeviceDeleted(entity: BaseEntity) {
        connects!!.clear()
        presenter?.getDeviceList()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads each time the user returns to this screen, for example from DeviceStoreActivity,
        // so the list and counts are refreshed.
        presenter?.getDeviceList()
    }
}
