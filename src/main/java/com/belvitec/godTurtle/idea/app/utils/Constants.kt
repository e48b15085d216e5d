package com.belvitec.godTurtle.idea.app.utils

/** Preference keys of the Google Play store tab. */
object Constants {
    const val IS_BUY_PRODUCT = "google_is_buy_product"
    const val GOOGLE_PURCHASE_TOKEN = "google_purchase_token"
    const val GOOGLE_PURCHASE_ORDER_ID = "google_purchase_order_id"
    const val GOOGLE_PURCHASE_TRADE_NO = "google_purchase_trade_no"
}
