// Stand-in for the shadowsocks-android core (com.github.shadowsocks.bg.BaseService): the service
// states, and the stand-in service itself: it keeps the state and tells every connected callback of
// each change, on the main thread. No tunnel is opened; in VPN mode it starts only once the VPN is allowed.
package com.github.shadowsocks.bg

import android.content.Intent
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.Core
import com.github.shadowsocks.VpnRequestActivity
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.DataStore
import java.util.concurrent.CopyOnWriteArrayList

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }

    /** The service's state; a service that has not run reports Stopped. */
    @Volatile
    var state = State.Stopped
        private set
    @Volatile
    var profileName: String? = null
        private set
    private val callbacks = CopyOnWriteArrayList<ShadowsocksConnection.Callback>()

    val binder = object : IShadowsocksService {
        override val state get() = BaseService.state.ordinal
        override val profileName get() = BaseService.profileName
    }

    internal fun register(callback: ShadowsocksConnection.Callback) {
        callbacks.addIfAbsent(callback)
    }

    internal fun unregister(callback: ShadowsocksConnection.Callback?) {
        callbacks.remove(callback)
    }

    private fun changeState(s: State, msg: String? = null) {
        state = s
        val name = profileName
        Handler(Looper.getMainLooper()).post { for (c in callbacks) c.stateChanged(s, name, msg) }
    }

    /** A new process: the service has not run, and no client is connected. */
    internal fun reset() {
        state = State.Stopped
        profileName = null
        callbacks.clear()
    }

    /** Connecting, then Connected with the profile, or Stopped with a message when there is none. In VPN
     *  mode before the VPN is allowed it stays stopped and asks from the core's screen, which starts it. */
    @Synchronized
    internal fun start(profile: Profile?) {
        if (state.canStop) return
        if (DataStore.serviceMode == "vpn" && VpnService.prepare(Core.app) != null) {
            Core.app.startActivity(Intent(Core.app, VpnRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        profileName = profile?.formattedName
        changeState(State.Connecting)
        if (profile == null) changeState(State.Stopped, "profile empty") else changeState(State.Connected)
    }

    @Synchronized
    internal fun stop(msg: String? = null) {
        if (!state.canStop) return
        changeState(State.Stopping)
        changeState(State.Stopped, msg)
    }

    /** A running service picks up the current profile again. */
    @Synchronized
    internal fun reload(profile: Profile?) {
        if (!state.canStop) return
        profileName = profile?.formattedName
        changeState(State.Connecting)
        if (profile == null) changeState(State.Stopped, "profile empty") else changeState(State.Connected)
    }
}
