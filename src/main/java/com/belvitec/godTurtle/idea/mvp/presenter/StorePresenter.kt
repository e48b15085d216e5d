/*
 * Drives the product store screen. It loads product packages from the model and also sets up parts
 * of the UI directly from values saved in AppPrefs under CryptoKeys names. handleJump and
 * loadBanner reflect only what was stored earlier, while highlightPrice recolors part of a
 * TextView.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.mvp.BasePresenter
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.mvp.contract.ProductModel
import com.belvitec.godTurtle.idea.mvp.contract.ProductView
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class StorePresenter : BasePresenter<ProductModel, ProductView> {
  @Inject
  lateinit var mErrorHandler: RxErrorHandler
  @Inject
  lateinit var application: Application
  @Inject
  lateinit var appManager: com.jess.arms.http.imageloader.ImageLoader
  @Inject
  lateinit var repositoryManager: com.jess.arms.integration.AppManager

  @Inject
  constructor(model: ProductModel, rootView: ProductView) : super(model, rootView)


  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * Builds at most one Intent from the stored jump type and target and starts it through
   * ArmsUtils. JUMP_URL opens CustomerWebViewActivity with the target as its URL, and JUMP_PAGE
   * opens FanKuiActivity only when the target is FEEDBACK. NONE, the other page targets and any
   * unknown type leave intent null, so nothing is launched.
   */
  fun handleJump(context: Context) {
    var jump = AppPrefs.getString(AppConstants.CryptoKeys.jumpTypeKey()).toString()
    var jumpUrl = AppPrefs.getString(AppConstants.CryptoKeys.jumpTargetKey()).toString()
    var intent: Intent? = null
    when (jump) {
      "JUMP_URL" -> {
        intent = Intent(context, CustomerWebViewActivity::class.java).apply {
          putExtra(AppConstants.CryptoKeys.urlKey(), jumpUrl)
          putExtra(AppConstants.CryptoKeys.titleKey(), "福利中心")
        }
      }
      "JUMP_PAGE" -> {
        when (jumpUrl) {
          "INVITE" -> {

          }
          "NOTICE" -> {

          }
          "MY" -> {

          }
          "PRODUCT" -> {

          }
          "FEEDBACK" -> {
              // 反馈
            intent = Intent(context, FanKuiActivity::class.java)
          }
        }
      }

      "NONE" -> {
      }
    }
    if (intent != null) com.jess.arms.utils.ArmsUtils.startActivity(intent)
  }

  /**
   * Loads the banner only when its jump type is not NONE and the stored URL is non-empty;
   * otherwise the ImageView's visibility is left unchanged. fit() makes Picasso wait for the
   * view's measured size, centerCrop fills that size, and the placeholder shows until the image
   * arrives.
   */
  fun loadBanner(context: Context, img: ImageView) {
    var bannerUrl = AppPrefs.getString(AppConstants.CryptoKeys.bannerUrlKey()).toString()
    var jump = AppPrefs.getString(AppConstants.CryptoKeys.bannerJumpTypeKey()).toString()
    if (!jump.equals("NONE") && !TextUtils.isEmpty(bannerUrl)) {
      img.visibility = View.VISIBLE
      Picasso.with(context).load(bannerUrl).apply {
        fit()
        centerCrop()
        placeholder(R.drawable.ic_default_color)
      }.into(img)
    }
  }

  /**
   * Colors every character from index 8 to the end, so for a 12-character text that is the last
   * four. Text shorter than 8 characters makes setSpan throw, because the start would pass the
   * end.
   */
  fun highlightPrice(text: TextView) {
    val textStyle = SpannableString(text.text)
    textStyle.setSpan(ForegroundColorSpan(Color.parseColor("#ff4fa2f7")), 8, textStyle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    text.setText(textStyle)
  }

  fun loadProducts() {
    // RetryWithDelay(1, 0) resubscribes once with no delay before onError runs. Here a 200 code is
    // the success branch that shows the products.
    mModel.fetchProducts(AppPrefs.token)
        .subscribeOn(Schedulers.io())
        .retryWhen(RetryWithDelay(1, 0))
        .doOnSubscribe {
          mRootView.showLoading("获取套餐中")
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { mRootView.hideLoading() }
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(object : ErrorHandleSubscriber<ProductsEntity>(mErrorHandler) {
          override fun onNext(t: ProductsEntity) {
            if (t.code == 200) {
              mRootView.showProducts(t)
            } else {
              mRootView.showMessage(t.msg!!)
            }
          }

          override fun onError(t: Throwable) {
            super.onError(t)
            mRootView.showMessage(ErrorMessages.toMessage(t))
          }

        })
  }
}
