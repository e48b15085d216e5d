/*
 * Shows a two-column grid of items that can be bought, loaded through DeviceStorePresenter, and
 * lets the user pick one and go on to order it. initData sets up the grid and the listeners, then
 * asks the presenter for the item list and for a connection check. The presenter answers through
 * showOnlineStatus, which refills goodsList. A tap on a cell stores that entry in selectedGoods,
 * and the buy button reads it to choose between a prompt, an UpgradeDialog and
 * ConfirmOrderActivity. Each time the screen resumes, onResume refreshes the account label and the
 * count from AppPrefs.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.dialog.UpgradeDialog
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.DeviceStoreComponent
import com.belvitec.godTurtle.idea.di.factory.DeviceStorePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceStorePresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.DeviceStoreAdapter
import kotlinx.android.synthetic.main.activity_device_store.*

class DeviceStoreActivity : BaseActivity<DeviceStorePresenter>(), OnlineStatusView {
    private var adapter: DeviceStoreAdapter? = null
    private val goodsList = mutableListOf<OnlineEntity.DataBean>()
    // The entry chosen by the last grid tap; while it is null, the buy button only shows a prompt.
    private var selectedGoods: OnlineEntity.DataBean? = null

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    override fun showLoading(title: String) {
        DialogUtils.showWaitDialog(this, title)
    }


    // Casting to Any makes the call resolve to the showMessage overload that takes Any, instead of
    // calling this method again.
    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /** The back button (btn_back, bound in DeviceStoreActivity_ViewBinding). */
    fun onViewClicked(view: View) {
        finish()
    }

    fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DeviceStoreComponent
                .builder()
                .appComponent(appComponent)
                .deviceStorePresenter2(DeviceStorePresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.title_activity_online)
        recyclerview.layoutManager = GridLayoutManager(this, 2)
        adapter = DeviceStoreAdapter(this, goodsList)
        recyclerview.adapter = adapter

        adapter!!.setOnItemClickListener(object: DeviceStoreAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // Guards against a tap that arrives while goodsList is empty, where indexing would
                // throw.
                if (goodsList.isNotEmpty()) {
                    selectedGoods = goodsList[position]
                }
            }
        })

        presenter?.loadOnlineStatus()
        presenter?.checkConnection()
        btn_buy.setOnClickListener {
            if (selectedGoods == null) {
                showMessage(getString(R.string.please_goods))
                return@setOnClickListener
            }
            // A userStatus of 0 shows UpgradeDialog instead of opening the order screen; any other
            // value passes the selection's two prices, id and title on as extras.
            if(AppPrefs.userStatus == 0) {
                val upgradeDialog = UpgradeDialog(this)
                upgradeDialog.show()
            } else {
                val intent = Intent(this, ConfirmOrderActivity::class.java).apply {
                    putExtra("alipay_price", selectedGoods!!.alipay_price)
                    putExtra("wechat_price", selectedGoods!!.wechat_price)
                    putExtra("product_id", selectedGoods!!.id)
                    putExtra("title", selectedGoods!!.title)
                }
                launchActivity(intent)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_device_store

    override fun showOnlineStatus(entity: OnlineEntity) {
        // Only a code of 200 replaces the list; any other code leaves the current items on screen.
        // The list is cleared and refilled in place, so it stays the same instance that initData
        // gave to DeviceStoreAdapter and that the tap listener indexes.
        if (entity.code == 200) {
            goodsList.apply {
                clear()
                addAll(entity.data!!)
            }
            adapter!!.resetSelection(goodsList)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        val phone = AppPrefs.phone
        val email = AppPrefs.email
        val weixin = AppPrefs.nickName
        // The label takes the first non-empty value of phone, then email, then nickname; for
        // example, an empty phone with an email set shows the email.
        if (phone.isNotEmpty()) {
            tv_online_phone.text = phone
        } else if (email.isNotEmpty()) {
            tv_online_phone.text = email
        } else {
            tv_online_phone.text = weixin
        }
        // A count of zero or less leaves tv_number with whatever text it already had.
        if (AppPrefs.count > 0) {
            tv_number.text = AppPrefs.count.toString()
        }
    }
}
