/*
 * Holds the network-kind enum that NetworkUtils returns and callers compare against.
 */
package com.belvitec.godTurtle.idea.app.utils

object CommonUtil {
    /** What NetworkUtils.getNetworkClass reports. */
    enum class NetWorkType { NONE, WIFI, NET_2_G, NET_3_G, NET_4_G, NET_5_G, UNKNOWN }
}
