/*
 * Shows the order list and reacts to the buttons inside each row. initData sets up the
 * RecyclerView with an OrderAdapter that starts with no data, prepares a placeholder view, and
 * asks the presenter to load orders. The result arrives in showOrderDetail. An empty result shows
 * the placeholder with a no-orders text. Otherwise the list is stored and given to the adapter.
 * The copy button indexes that stored list by row position, so a copy tap depends on a non-empty
 * result having arrived first.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.OrderComponentImpl
import com.belvitec.godTurtle.idea.di.factory.OrderPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity
import com.belvitec.godTurtle.idea.mvp.presenter.OrderPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.OrderAdapter
import org.jetbrains.anko.find

/**
 * 订单列表界面
 */
class OrderActivity : BaseActivity<OrderPresenter>(), OrderDetailView {
    /**
     * lateinit and assigned in initData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderAdapter: OrderAdapter
    private lateinit var notDataView: View
    /**
     * Holds the last non-empty list from showOrderDetail and stays null until one arrives.
     */
    private var orders: List<OrderEntity.OrderItem>? = null
    override fun showOrderDetail(entity: OrderEntity) {
        // Data must be non-null. An empty list takes the placeholder path and leaves orders and
        // the adapter's data as they were.
        if (entity.getData()!!.size == 0) {

            orderAdapter.setEmptyView(notDataView)
            // The same placeholder view is reused, so its text is set again each time the empty
            // case occurs.
            notDataView.findViewById<TextView>(R.id.tv_text)!!.text = getString(R.string.order_no)
        } else {
            orders=entity.getData()
            orderAdapter.setNewData(orders)
        }
    }

    // 不做任何处理的点击监听
    private object EmptyChildClickListener : BaseQuickAdapter.OnItemClickListener {
        /**
         * Row taps do nothing; only the child buttons handled in initData act.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        }


    }

    fun exit() {
        finish()
    }

    override fun showLoading(message: String?) {
        // Shows a waiting dialog while the orders load.
        DialogUtils.showWaitDialog(this, message ?: "")
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        find<TextView>(R.id.toolbar_title)
        title = getString(R.string.order_center)
        // Skipped when no presenter has been injected; results come back through showOrderDetail.
        presenter?.loadOrder()
        find<RecyclerView>(R.id.order_list).setHasFixedSize(true)
        find<RecyclerView>(R.id.order_list).layoutManager = LinearLayoutManager(this)
        //添加默认的空View
        notDataView = layoutInflater.inflate(R.layout.lv_item_nodata, find<RecyclerView>(R.id.order_list).parent as ViewGroup, false)
        // Starts with null data; rows appear once showOrderDetail calls setNewData.
        orderAdapter = OrderAdapter(R.layout.lv_item_order, null)
        orderAdapter!!.setOnItemClickListener(EmptyChildClickListener)
        orderAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.copy_number_btn -> {
                        if (presenter != null) {
                            // position indexes orders, and this matches the adapter's rows because
                            // both come from the same list in showOrderDetail.
                            presenter!!.copyOrderNo(this@OrderActivity, OrderAdapter.tradeNumber(orders!![position]))
                        }
                    }
                    // Tapping a row's cancel closes this screen.
                    R.id.cancel -> {
                        exit()
                    }
                }
            }
        })
        find<RecyclerView>(R.id.order_list).adapter = orderAdapter

    }

    /**
     * Builds the DI component from the app component plus an OrderPresenter2 made with this
     * activity, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = OrderComponentImpl.builder()
        builder.appComponent(appComponent)
        builder.module(OrderPresenter2(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

}
