// Stand-in for the shadowsocks-android core (com.github.shadowsocks.database.Profile): one server
// configuration.
package com.github.shadowsocks.database

import com.github.shadowsocks.preference.DataStore
import java.io.Serializable

class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "chacha20-ietf-poly1305",
    var route: String = "all",
    var remoteDns: String = "dns.google",
    var proxyApps: Boolean = false,
    var bypass: Boolean = false,
    var udpdns: Boolean = false,
    var ipv6: Boolean = false,
    var individual: String = "",
    var plugin: String? = null,
    var tx: Long = 0,
    var rx: Long = 0,
    var userOrder: Long = 0,
) : Serializable {
    val formattedAddress get() = (if (host.contains(":")) "[%s]:%d" else "%s:%d").format(host, remotePort)
    val formattedName get() = if (name.isNullOrEmpty()) formattedAddress else name!!

    /** Puts this profile into DataStore's editing store (and the app-list flags), as the editor reads it. */
    fun serialize() {
        DataStore.editingId = id
        DataStore.privateStore.run {
            putString("name", name)
            putString("host", host)
            putString("remotePort", remotePort.toString())
            putString("password", password)
            putString("method", method)
            putString("route", route)
            putString("remoteDns", remoteDns)
            putBoolean("udpdns", udpdns)
            putBoolean("ipv6", ipv6)
            putString("plugin", plugin ?: "")
        }
        DataStore.proxyApps = proxyApps
        DataStore.bypass = bypass
        DataStore.individual = individual
    }

    /** Reads this profile back from DataStore's editing store (the one serialize wrote for this id). */
    fun deserialize() {
        check(id == 0L || DataStore.editingId == id)
        DataStore.editingId = null
        DataStore.privateStore.run {
            name = getString("name") ?: ""
            host = (getString("host") ?: "").trim()
            // There is no range check here, so 99999 stays as read, where the core falls back to
            // 8388 for a port out of range.
            remotePort = getString("remotePort")?.toIntOrNull() ?: 8388
            password = getString("password") ?: ""
            method = getString("method") ?: ""
            route = getString("route") ?: ""
            remoteDns = getString("remoteDns") ?: ""
            udpdns = getBoolean("udpdns") ?: false
            ipv6 = getBoolean("ipv6") ?: false
            plugin = getString("plugin")
        }
        proxyApps = DataStore.proxyApps
        bypass = DataStore.bypass
        individual = DataStore.individual
    }

    /**
     * This gives debug text, while the core's Profile gives its share link from toString.
     */
    override fun toString() = "Profile(id=$id, $formattedName, route=$route, proxyApps=$proxyApps, bypass=$bypass)"
}
