/*
 * Shows the store as a two-column product grid with pull-to-refresh, a banner, an order-list icon
 * and a link to the auto-renew agreement. initData builds the list and then asks the presenter for
 * products, and the presenter answers through showProducts, which refills the same list the
 * adapter was given. Tapping an item only records that product; store_buy then passes its prices,
 * id and title to the order confirmation screen. onResume sets this tab's toolbar again and asks
 * the presenter to load the banner and highlight the price text.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.di.StoreComponent
import com.belvitec.godTurtle.idea.di.factory.StorePresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.ProductView
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity
import com.belvitec.godTurtle.idea.mvp.presenter.StorePresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity
import com.belvitec.godTurtle.idea.mvp.ui.adapter.StoreListAdapter

import kotlinx.android.synthetic.main.fragment_store.*

import java.util.ArrayList

class StoreFragment : BaseFragment<StorePresenter>(), ProductView, StoreListAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * selectedProduct is null until an item is tapped, and store_buy refuses to proceed while it is.
     */
    private lateinit var adapter: StoreListAdapter
    private var selectedProduct:ProductsEntity.DataBean?=null
    /**
     * The adapter holds this same list object, so showProducts clears and refills it in place
     * instead of replacing it.
     */
    private var productList: MutableList<ProductsEntity.DataBean> = ArrayList()
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ButterKnife binds the StoreFragment_ViewBinding clicks to the inflated view.
        return inflater.inflate(R.layout.fragment_store, container, false).also { ButterKnife.bind(this, it) }
    }

    /**
     * Undoes both steps of showLoading, closing the dialog and stopping the spinner.
     */
    override fun hideLoading() {
        DialogUtils.dismissTip(0)
        srl.isRefreshing = false
    }

    private fun startIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Must run before showProducts, because adapter is lateinit. context!! needs the fragment to
     * be attached.
     */
    private fun initList() {
         productList = ArrayList()
        rl_store.layoutManager = GridLayoutManager(context,2)
        adapter = StoreListAdapter(
                context!!, productList, AppPrefs.language
        )
        adapter.setOnItemClickListener(this)
        rl_store.setAdapter(adapter)
        srl.setOnRefreshListener(this)
    }

    /**
     * position indexes productList, which works because the adapter was built on that same list.
     */
    override fun onItemClick(view: View, position: Int) {
        selectedProduct=productList[position]
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        StoreComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .storePresenter(StorePresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * entity.data must be non-null. resetSelection gets the new list before notifyDataSetChanged
     * redraws the grid.
     */
    override fun showProducts(entity: ProductsEntity) {

        productList.clear()
        productList.addAll(entity.data!!)
        adapter.resetSelection(productList)
        adapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /**
     * The list and adapter exist before loadProducts, so an answer from the presenter finds them
     * ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initList()

        presenter?.loadProducts()
    }

    /**
     * This opens both the wait dialog and the refresh spinner, and hideLoading closes both. A
     * null message shows the dialog without a text.
     */
    override fun showLoading(message: String?) {
        DialogUtils.showWaitDialog(_mActivity, message ?: "")
        srl.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pull-to-refresh reloads only the products; the banner and price text are reloaded in
     * onResume.
     */
    override fun onRefresh() {
        presenter?.loadProducts()
    }

    /**
     * Runs on each resume, so the title, the hidden back arrow, the visible order icon, the banner
     * and the price highlight are all set again each time.
     */
    override fun onResume() {
        super.onResume()
        toolbar_title.setText(R.string.zinglish_text_three_three)
        toolbar_back.visibility = View.GONE

        iv_right.visibility=View.VISIBLE

        presenter?.loadBanner(_mActivity, img)

        presenter?.highlightPrice(tv_auto)
    }

    @OnClick(
        R.id.store_buy,
        R.id.tv_auto,
        R.id.iv_right,
        R.id.img
    )
    /**
     * ButterKnife routes taps on the four ids listed above to this method.
     */
    fun onViewClick(view: View) {
        var intent: Intent? = null

        when(view.id){
            // store_buy starts its own intent through startIntent and returns, so the shared
            // startActivity below is skipped. The product's prices, id and title go under these
            // literal keys.
            R.id.store_buy->{

                // Without a tapped item the user is asked to choose an amount, and nothing opens.
                if (selectedProduct==null){
                    showMessage(getString(R.string.please_select_payment_amount))
                    return
                }
                intent=Intent(_mActivity,ConfirmOrderActivity::class.java)
                intent.putExtra("alipay_price",selectedProduct!!.alipay_price)
                intent.putExtra("wechat_price",selectedProduct!!.wechat_price)
                intent.putExtra("product_id",selectedProduct!!.id)
                intent.putExtra("title",selectedProduct!!.title)

                startIntent(intent)
                return
            }

            // The agreement page gets its URL and title under the AppConstants.CryptoKeys keys,
            // with the URL passed through UrlConstants.backend.
            R.id.tv_auto->{
                intent = Intent(
                    context,
                    CustomerWebViewActivity::class.java
                )
                intent.putExtra(
                    AppConstants.CryptoKeys.urlKey(),
                    UrlConstants.backend("https://backend.service.example" + UrlConstants.consecutivePurchaseProtocolPath)
                )

                intent.putExtra(
                    AppConstants.CryptoKeys.titleKey(), "自动续费服务协议"
                )
            }

            // The banner: the intent stays null here, since the presenter decides where to go.
            R.id.img->{
                presenter?.handleJump(_mActivity)

            }

            R.id.iv_right->{
                intent=Intent(_mActivity,OrderActivity::class.java)

            }
        }


        // Only the tv_auto and iv_right branches reach this point with an intent, and they use
        // Fragment.startActivity rather than ArmsUtils.
        if (null != intent) startActivity(intent)

    }

    /**
     * Takes no arguments, so nothing is placed in a bundle.
     */
    companion object Factory {
        fun newInstance(): StoreFragment =
            StoreFragment()
    }
}
