/*
 * Shows a checkout screen for one product and starts its payment through Alipay or WeChat.
 * initData reads the prices, product id and title from the launching intent and shows the Alipay
 * price first. The click handler routes taps to the coupon dialog, the pay-type rows or
 * submitPayment. A coupon typed in the dialog goes to the presenter, which calls showCoupon with
 * the discount; the price is then redrawn from payType and discountAmount. Alipay orders return
 * through showAliPayResult, which runs the SDK call on a new thread, while WeChat success arrives
 * as an EventBus event that closes the screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.OnClick
import com.alipay.sdk.app.PayTask
import com.jess.arms.di.component.AppComponent
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.InputInfo
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.InputDialog
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ClearCacheEvent
import com.belvitec.godTurtle.idea.app.sync.WechatPaySuccessEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.PriceUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.ConfirmOrderComponent
import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView
import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.PayResult
import com.belvitec.godTurtle.idea.mvp.presenter.ConfirmOrderPresenter
import com.belvitec.godTurtle.idea.wxapi.WeChatInstallChecker
import org.greenrobot.eventbus.Subscribe

/**
 * Implements PayResultView so the presenter injected in setupActivityComponent can hand the Alipay
 * order and the coupon check result back to this screen.
 */
class ConfirmOrderActivity :
    BaseActivity<ConfirmOrderPresenter?>(),
    PayResultView {
    /**
     * Holds the coupon last typed in the dialog; showCoupon copies it into couponCodeTv, and an
     * empty confirm resets it to null.
     */
    private var couponCode: String? = null

    private var alipayPrice: String? = null

    private var wechatPrice: String? = null

    /**
     * Read with productId!! by both order requests and the coupon check, so the intent must supply
     * it before any of them run.
     */
    private var productId: String? = null
    private var title: String? = null

    // alipayPayType or wechatPayType
    private var payType = alipayPayType

    // The coupon's discount for this order (none until a coupon is accepted).
    private var discountAmount = 0

    /**
     * ButterKnife binds these five views to onViewClick. The coupon button and coupon text open
     * the dialog and the buy button pays; anything else goes to selectPayType, which only reacts
     * to the two pay rows.
     */
    @OnClick(
        R.id.youhuiquanbtn,
        R.id.couponCodeTv,
        R.id.buypay,
        R.id.alipay_payaction,
        R.id.weixin_payAction
    )
    fun onViewClick(view: View) {
        if (view == findViewById<LinearLayout>(R.id.youhuiquanbtn) || view == findViewById<TextView>(R.id.couponCodeTv)) {
            showCouponDialog()
        } else if (view == findViewById<LinearLayout>(R.id.buypay)) {
            submitPayment()
        } else {
            selectPayType(view)
        }
    }

    /**
     * The coupon sent is whatever couponCodeTv shows, not the couponCode field; after an empty
     * confirm that text is "". The presenter answers through showAliPayResult.
     */
    private fun requestAlipayOrder() {
        val id = AppPrefs.userId
        val couponCode = findViewById<TextView>(R.id.couponCodeTv)!!.text.toString()
        presenter?.payWithAlipay(id, productId!!, "1", "orderString", "70", couponCode)
    }

    private fun requestWechatOrder() {
        // Stops before any request when WeChat is not installed and shows a message instead.
        if (!WeChatInstallChecker.isWeChatInstalled(this)) {
            showMessage(getString(R.string.no_install_wchat))
            return
        }
        val id = AppPrefs.userId
        val couponCode = findViewById<TextView>(R.id.couponCodeTv)!!.text.toString()
        // This activity is passed to the presenter; success is handled here by onWechatPaySuccess
        // rather than by a PayResultView callback.
        presenter?.payWithWechat(
            this,
            id,
            productId!!,
            "1",
            "JSON",
            "80",
            couponCode
        )
    }

    /**
     * The dialog's input is capped at 6 characters. Confirming with empty input removes any
     * applied coupon, and confirming with text submits it for checking.
     */
    private fun showCouponDialog() {
        InputDialog.build(this)
            .setButtonTextInfo(TextInfo().setFontColor(Color.BLUE))
            .setTitle("请输入优惠券")
            .setOkButton(R.string.ok,
                OnInputDialogButtonClickListener { dialog, v, inputStr ->
                    if (inputStr.isEmpty()) {
                        // Empty input swaps the coupon text back to the button, drops the discount
                        // to 0 and redraws the full price.
                        findViewById<LinearLayout>(R.id.youhuiquanbtn)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.couponCodeTv)!!.visibility = View.INVISIBLE
                        couponCode = null
                        discountAmount = 0
                        findViewById<TextView>(R.id.couponCodeTv)!!.text = ""
                        showPrice()
                    } else {
                        // Stored now so that showCoupon can display the code once the server
                        // accepts it.
                        couponCode = inputStr
                        createSignedOrder(inputStr)
                    }
                    true
                })
            .setCancelButton(R.string.cancel)
            .setHintText("请输入优惠券")
            .setInputInfo(
                InputInfo().setMAX_LENGTH(6)
                    .setInputType(1)
                    .setTextInfo(TextInfo().setFontColor(Color.BLUE))
            )
            .setCancelable(true)
            .show()
    }

    /**
     * Sets payType and shows the tapped row's price with the current discountAmount, then flips
     * isSelected so exactly one row is highlighted. For example, tapping the WeChat row after a
     * coupon is applied redraws wechatPrice with that same discount.
     */
    private fun selectPayType(view: View) {
        val wechat = findViewById<RelativeLayout>(R.id.weixin_payAction)!!
        val alipay = findViewById<RelativeLayout>(R.id.alipay_payaction)!!
        if (view == alipay) {
            payType = alipayPayType
            findViewById<TextView>(R.id.buy_price_tv)!!.text =
                "¥ " + PriceUtils.calcPrice(alipayPrice!!.toDouble(), discountAmount).toString()
            alipay.isSelected = true
            wechat.isSelected = false
        } else if (view == wechat) {
            payType = wechatPayType
            findViewById<TextView>(R.id.buy_price_tv)!!.text =
                "¥ " + PriceUtils.calcPrice(wechatPrice!!.toDouble(), discountAmount).toString()
            alipay.isSelected = false
            wechat.isSelected = true
        }
    }

    /**
     * payType starts as alipayPayType, so Alipay is used unless the WeChat row was tapped.
     */
    private fun submitPayment() {
        if (payType == alipayPayType) {
            requestAlipayOrder()
        } else if (payType == wechatPayType) {
            requestWechatOrder()
        }
    }

    /**
     * The coupon text is run through XorHexCipher.encryptHex with the constant key, then sent with
     * the token and product id. A successful check arrives in showCoupon.
     */
    private fun createSignedOrder(inputStr: String) {
        val key = XorHexCipher.encryptHex(
            AppConstants.CryptoKeys.encryptKey,
            inputStr
        )
        presenter?.checkCoupon(AppPrefs.token, key, productId!!)
    }

    fun closeActivity() {
        finish()
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    /**
     * Reads all four extras before any view shows a price.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The activity title (the toolbar shows it); the private field title holds the product's.
        setTitle(R.string.pay_now)
        alipayPrice = intent.getStringExtra("alipay_price")
        wechatPrice = intent.getStringExtra("wechat_price")
        productId = intent.getStringExtra("product_id")
        title = intent.getStringExtra("title")
        // Shows the stored phone number, or the email when no phone is stored.
        val phone = AppPrefs.phone
        findViewById<TextView>(R.id.buy_username_tv)!!.text =
            if (phone.isNullOrEmpty()) AppPrefs.email else AppPrefs.phone
        // The Alipay row starts selected to match the initial payType. The first price is
        // alipayPrice with discountAmount still 0.
        findViewById<RelativeLayout>(R.id.alipay_payaction)!!.isSelected = true
        findViewById<TextView>(R.id.buy_orderType_tv)!!.text = title
        findViewById<TextView>(R.id.buy_price_tv)!!.text =
            "¥ " + PriceUtils.calcPrice(alipayPrice!!.toDouble(), discountAmount).toString()
    }

    /**
     * Builds the Dagger component around a module wrapping this activity and injects the presenter
     * into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = ConfirmOrderComponent.builder()
        builder.appComponent(appComponent)
        builder.module(ConfirmOrderPresenter2(this))
        builder.build().inject(this)
    }

    @UiThread
    override fun showAliPayResult(entity: AliPayResEntity) {
        // Requires entity.data to be non-null; orderString is what the Alipay SDK is given to pay.
        val orderInfo = entity.data!!.orderString
        // PayTask.payV2 blocks while the Alipay flow runs, so the call is placed on the thread
        // started below.
        val payRunnable = Runnable {
            val alipay = PayTask(this@ConfirmOrderActivity)
            val result = alipay.payV2(orderInfo, true) as Map<String, String>
            val payResult = PayResult(result)

            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ClearCacheEvent().post()
                showMessage(getString(R.string.pay_success_and_submiting))
                // After a success, ConfirmOrderTask runs on the app handler 3000 ms later.
                App.getInstance()!!.handler.postDelayed(ConfirmOrderTask(this), 3000L)
            } else {
                // Any other status: the payment failed or was cancelled, and the order stays unpaid.
                showMessage(getString(R.string.pay_faild))
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Called when the coupon is accepted. It hides the coupon button, shows the entered code and
     * stores the server's amount converted with toInt() as the discount for every later price.
     */
    override fun showCoupon(entity: CouponEntity) {
        findViewById<LinearLayout>(R.id.youhuiquanbtn)!!.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.couponCodeTv)!!.text = couponCode
        findViewById<TextView>(R.id.couponCodeTv)!!.visibility = View.VISIBLE
        discountAmount = entity.getData()!!.amount!!.toInt()
        showPrice()
    }

    // The chosen pay method's price less the coupon, in the same "¥ " form as the other prices.
    private fun showPrice() {
        // Follows the current payType, so the discount applies to whichever price is on screen.
        val price = if (payType == wechatPayType) wechatPrice else alipayPrice
        findViewById<TextView>(R.id.buy_price_tv)!!.text =
            "¥ " + PriceUtils.calcPrice(price!!.toDouble(), discountAmount).toString()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_order
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    /**
     * A null message becomes an empty string for the wait dialog.
     */
    override fun showLoading(message: String?) {
        DialogUtils.showWaitDialog(this, message ?: "")
    }

    /**
     * EventBus handler for WeChat success. It clears the cache and closes the screen right away,
     * with no delayed task as on the Alipay path.
     */
    @Subscribe
    fun onWechatPaySuccess(event: WechatPaySuccessEvent) {
        ClearCacheEvent().post()
        closeActivity()
    }

    /**
     * Only compared against each other inside this class.
     */
    companion object {
        private val alipayPayType = 10

        private val wechatPayType = 11
    }
}
