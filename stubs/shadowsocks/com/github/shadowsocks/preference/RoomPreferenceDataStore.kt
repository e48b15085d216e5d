// Stand-in for the shadowsocks-android core (com.github.shadowsocks.preference.RoomPreferenceDataStore):
// a key-value store, here kept in the SharedPreferences of that name in the core's storage.
package com.github.shadowsocks.preference

import android.content.Context
import com.github.shadowsocks.Core

class RoomPreferenceDataStore(private val name: String) {
    private val prefs get() = Core.deviceStorage.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    /**
     * A key holding another type makes SharedPreferences throw ClassCastException here, where the
     * core's store returns null.
     */
    fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)
    fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0) else null

    fun putString(key: String, value: String?) = edit(key, value) { putString(key, value) }
    fun putBoolean(key: String, value: Boolean?) = edit(key, value) { putBoolean(key, value!!) }
    fun putLong(key: String, value: Long?) = edit(key, value) { putLong(key, value!!) }
    fun remove(key: String) = prefs.edit().remove(key).apply()

    private inline fun edit(key: String, value: Any?, put: android.content.SharedPreferences.Editor.() -> Unit) =
        prefs.edit().apply { if (value == null) remove(key) else put() }.apply()
}
