/*
 * Sells in-app products through Google Play Billing in a fragment, with the product list joined to
 * products fetched by the presenter. When the fragment is first shown it connects a BillingClient.
 * After a successful connection it consumes past purchases, queries SKU details and asks the
 * presenter for products, and both results fill lists shared with GoogleAdapter. Tapping an item
 * stores the chosen SkuDetails. The buy button sends a pre-order to the presenter, whose reply in
 * handlePreOrder starts the billing flow. Finished purchases come back through onPurchasesUpdated,
 * which consumes them, saves their data to preferences and asks the presenter to verify.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.Constants
import com.belvitec.godTurtle.idea.app.utils.LoadingDialogUtils
import com.belvitec.godTurtle.idea.app.utils.SpUtils
import com.belvitec.godTurtle.idea.di.component.DaggerGoogleComponent
import com.belvitec.godTurtle.idea.di.module.GoogleModule
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.GoogleView
import com.belvitec.godTurtle.idea.mvp.model.entity.PreOrderEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity
import com.belvitec.godTurtle.idea.mvp.presenter.GooglePresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity
import com.belvitec.godTurtle.idea.mvp.ui.adapter.GoogleAdapter

class GoogleFragment : BaseFragment<GooglePresenter>(), GoogleView, GoogleAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, PurchasesUpdatedListener {

    /**
     * Rebuilt on every startBillingConnection call, so every query, consume and launch uses the
     * client from the latest connection.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set by onItemClick and read by the buy button and handlePreOrder. While it is null a buy tap
     * does nothing.
     */
    private var selectedSkuDetail: SkuDetails? = null
    private var adapter: GoogleAdapter? = null
    /**
     * Both lists are handed to GoogleAdapter in initData and are only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the same instances.
     */
    private var products: MutableList<ProductsEntity.DataBean> = ArrayList()
    private var skuDetailsList: MutableList<SkuDetails> = ArrayList()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGoogleComponent.builder()
            .appComponent(appComponent)
            .googleModule(GoogleModule(this))
            .build()
            .inject(this)
    }

    /**
     * One listener object is shared by every consume call. It logs only successful consumes, and
     * failed ones are dropped silently.
     */
    private object ConsumeListener : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("", "已购商品消耗成功")
            }
        }
    }

    /**
     * Consumes every INAPP record in the purchase history so that consumable items can be bought
     * again. It runs after each successful billing connection.
     */
    private fun queryPurchases() {
        billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, object : PurchaseHistoryResponseListener {
            override fun onPurchaseHistoryResponse(
                responseCode: BillingResult,
                purchasesList: MutableList<PurchaseHistoryRecord>?
            ) {
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchasesList!!.forEach {
                        val consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                        billingClient!!.consumeAsync(consumeParams, ConsumeListener)
                    }
                } else {
                    Log.e("", "Failed to query existing purchases. Response Code = $responseCode")
                }
            }
        })
    }

    /**
     * Only an OK result is handled. For each purchase it starts an asynchronous consume, then
     * records the purchase and calls verifyPurchase, so two purchases trigger two verifications.
     * Any other result code is ignored.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases!!.forEach {
                //consume
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(it.purchaseToken)
                    .build()

                billingClient!!.consumeAsync(consumeParams, ConsumeListener)

                // This flag is what SpUtils.isBuyProduct checks in onLazyInitView, so verification
                // runs again the next time the fragment is opened.
                SpUtils.put(Constants.IS_BUY_PRODUCT, true)
                SpUtils.put(Constants.GOOGLE_PURCHASE_TOKEN, it.purchaseToken)
                SpUtils.put(Constants.GOOGLE_PURCHASE_ORDER_ID, it.sku)
                presenter?.verifyPurchase()
            }
        }
    }

    /**
     * The SKU ids come from the googleplay_sub string array. The result both fills skuDetailsList
     * and decides whether the store grid and buy button are shown.
     */
    private fun querySkuDetails() {
        val skuList =
            resources.getStringArray(R.array.googleplay_sub).toList()

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient!!.querySkuDetailsAsync(skuDetailsParams, object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(responseCode: BillingResult, skuDetails: MutableList<SkuDetails>?) {
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Clearing and refilling the list keeps the instance the adapter already
                    // holds.
                    skuDetailsList.clear()
                    skuDetailsList.addAll(skuDetails!!)

                    requireView().findViewById<RecyclerView>(R.id.rl_store).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.store_buy_btn).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rl_store).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.store_buy_btn).visibility =
                        View.GONE
                    Log.e("", "Query for details failed")
                }
            }
        })
    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): GoogleFragment {
            val fragment = GoogleFragment()
            return fragment
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_google, container, false)

        return view
    }

    /**
     * Paired with showLoading: the loading dialog and the swipe-refresh spinner are started and
     * stopped together.
     */
    override fun hideLoading() {
        LoadingDialogUtils.disMiss(0)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.google_pay)

        requireView().findViewById<RelativeLayout>(R.id.toolbar_back).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE


        // The store shows as a two-column grid.
        requireView().findViewById<RecyclerView>(R.id.rl_store).layoutManager =
            GridLayoutManager(context, 2)
        // The adapter gets the same products and skuDetailsList objects that later queries refill.
        adapter = GoogleAdapter(requireContext(), products, skuDetailsList)
        adapter?.listener = this@GoogleFragment
        requireView().findViewById<RecyclerView>(R.id.rl_store).adapter = adapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener(this@GoogleFragment)
    }

    /**
     * The position indexes skuDetailsList directly, so position 1 selects the second SkuDetails.
     * It returns early until both lists have entries.
     */
    override fun onItemClick(view: View, position: Int) {
        if (skuDetailsList.isNullOrEmpty() || products.isNullOrEmpty()) {
            return
        }
        selectedSkuDetail = skuDetailsList[position]
    }

    /**
     * Runs when the fragment is first shown. It loads the header image and opens billing. If an
     * earlier purchase set the bought flag, it verifies with the presenter again.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        presenter?.loadImage(requireView().findViewById(R.id.img))
        startBillingConnection()
        if (SpUtils.isBuyProduct()) {
            presenter?.verifyPurchase()
        }
    }

    private fun startBillingConnection() {
        //init billing
        billingClient = BillingClient.newBuilder(requireActivity())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                // On success the store is shown and three independent asynchronous requests start:
                // consuming history, loading SKU details and loading products.
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    requireView().findViewById<RecyclerView>(R.id.rl_store).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.store_buy_btn).visibility =
                        View.VISIBLE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                    queryPurchases()
                    querySkuDetails()
                    // The result arrives at showProducts. Because that method returns while
                    // skuDetailsList is empty, products appear only if the SKU query has already
                    // filled it.
                    presenter?.getProducts()
                } else {
                    // On a failed setup the dialog and spinner are stopped, a toast is shown and
                    // the store is hidden.
                    LoadingDialogUtils.disMiss(0)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                    showToast("Google服务连接失败！")
                    requireView().findViewById<RecyclerView>(R.id.rl_store).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.store_buy_btn).visibility =
                        View.GONE
                }
            }

            // A disconnect is not handled here. Swipe-to-refresh reconnects through onRefresh.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is the presenter's reply to preOrder. The trade number is saved before the billing flow
     * opens for the SKU the user chose, and the purchase outcome then arrives at
     * onPurchasesUpdated.
     */
    override fun handlePreOrder(entity: PreOrderEntity) {
        SpUtils.put(Constants.GOOGLE_PURCHASE_TRADE_NO, entity.data!!.tradeNo!!)
        launchBillingFlow(selectedSkuDetail!!)
    }

    /**
     * The update is skipped when either the server products or the SKU details are empty.
     * Otherwise products is refilled and both lists are passed back to the adapter before a full
     * redraw.
     */
    override fun showProducts(entity: ProductsEntity) {
        if (entity.data!!.isNullOrEmpty() || skuDetailsList.isNullOrEmpty()) {
            return
        }
        products.clear()
        products.addAll(entity.data!!)
        adapter?.setProducts(products)
        adapter?.setSkuDetails(skuDetailsList, products)
        adapter?.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * Each pull-to-refresh builds a new BillingClient and repeats the whole setup sequence.
     */
    override fun onRefresh() {
        startBillingConnection()
    }

    override fun showLoading(message: String?) {
        LoadingDialogUtils.show(_mActivity, message!!)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
    }

    /**
     * Only starts the Play purchase screen. The returned result is logged, and the purchase itself
     * comes back through onPurchasesUpdated.
     */
    fun launchBillingFlow(
        skuDetail: SkuDetails
    ) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetail)
            .build()

        // Launch the billing flow
        val responseCode = billingClient!!.launchBillingFlow(requireActivity(), flowParams)

        Log.d("", "purchase flow response code = $responseCode")
    }

    /**
     * Hands the purchase action for btn_purchase to the presenter.
     */
    @OnClick(R.id.btn_purchase)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_purchase -> {
                presenter?.purchase(_mActivity)
            }
        }
    }

    @OnClick(R.id.store_buy_btn, R.id.btn_google_pay_history)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_google_pay_history -> {
                launchActivity(Intent(_mActivity, OrderActivity::class.java))
            }
            // With an item chosen, this asks the presenter for a pre-order. The actual billing
            // flow waits for handlePreOrder.
            R.id.store_buy_btn -> {
                if (selectedSkuDetail == null) {
                    return
                }

                presenter?.let {
                    // Fall back to the default token when no token is stored
                    val accessToken =
                        if (SpUtils.getToken().isNotEmpty())
                            SpUtils.getToken()
                        else SpUtils.getDefaultToken()
                    it.preOrder(accessToken, selectedSkuDetail!!)
                }

            }
        }
    }
}
