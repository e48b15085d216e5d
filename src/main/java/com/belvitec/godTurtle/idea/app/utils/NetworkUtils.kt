/*
 * Reads the active connection from ConnectivityManager and reduces it to one NetWorkType value.
 * The connection type is checked first, and only mobile links go on to mobileClass, which buckets
 * the radio subtype into a generation. isMobileConnected is built on getNetworkClass, so both
 * share the same mapping.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.belvitec.godTurtle.idea.app.utils.CommonUtil.NetWorkType

/**
 * The kind of network the device is on, for the ping/connect reports and the speed chart.
 */
object NetworkUtils {

    /**
     * The suppression covers activeNetworkInfo and the type constants, which are deprecated on
     * newer APIs but still answer here.
     */
    @Suppress("DEPRECATION")
    fun getNetworkClass(context: Context): NetWorkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        // A missing service, no active network, or a network that is still connecting all give
        // NONE.
        if (info == null || !info.isConnected) return NetWorkType.NONE
        return when (info.type) {
            // Ethernet is reported as WIFI, so callers can't tell a wired link from a wireless
            // one.
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetWorkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> mobileClass(info.subtype)
            else -> NetWorkType.UNKNOWN
        }
    }

    /**
     * True only for the four cellular generations: a mobile link with an unmatched subtype maps to
     * UNKNOWN and gives false.
     */
    fun isMobileConnected(context: Context): Boolean = when (getNetworkClass(context)) {
        NetWorkType.NET_2_G, NetWorkType.NET_3_G, NetWorkType.NET_4_G, NetWorkType.NET_5_G -> true
        else -> false
    }

    private fun mobileClass(subtype: Int): NetWorkType = when (subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetWorkType.NET_2_G
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetWorkType.NET_3_G
        // IWLAN is grouped with LTE here.
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetWorkType.NET_4_G
        // Matching the local constant keeps this branch off the newer SDK field; for example,
        // subtype 20 gives NET_5_G.
        NETWORK_TYPE_NR -> NetWorkType.NET_5_G
        else -> NetWorkType.UNKNOWN
    }

    /** TelephonyManager.NETWORK_TYPE_NR (API 29). */
    private const val NETWORK_TYPE_NR = 20
}
