// Stand-in for the shadowsocks-android core (com.github.shadowsocks.preference.DataStore): the core's
// settings. globalMode is this app's own flag in its core (its published name is unknown).
package com.github.shadowsocks.preference

import android.os.Build

object DataStore {
    val publicStore = RoomPreferenceDataStore("shadowsocks_public")
    /** Temporary storage of the profile being edited, and the app-list flags. */
    val privateStore = RoomPreferenceDataStore("shadowsocks_private")

    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0
        set(value) = publicStore.putLong("profileId", value)
    val canToggleLocked: Boolean get() = publicStore.getBoolean("directBootAware") == true
    val directBootAware: Boolean get() = Build.VERSION.SDK_INT >= 24 && canToggleLocked
    /** "vpn" (default), "proxy" or "transproxy". */
    val serviceMode: String get() = publicStore.getString("serviceMode") ?: "vpn"

    var editingId: Long?
        get() = privateStore.getLong("profileId")
        set(value) = privateStore.putLong("profileId", value)
    /** Per-app proxying: only the apps of individual are proxied, or (with bypass) all others. */
    var proxyApps: Boolean
        get() = privateStore.getBoolean("proxyApps") ?: false
        set(value) = privateStore.putBoolean("proxyApps", value)
    var bypass: Boolean
        get() = privateStore.getBoolean("bypass") ?: false
        set(value) = privateStore.putBoolean("bypass", value)
    var individual: String
        get() = privateStore.getString("individual") ?: ""
        set(value) = privateStore.putString("individual", value)
    /** Every app goes through the tunnel (true), or only the chosen apps (false). */
    var globalMode: Boolean
        get() = publicStore.getBoolean("globalMode") ?: false
        set(value) = publicStore.putBoolean("globalMode", value)
}
