// Stand-in for the shadowsocks-android core (com.github.shadowsocks.aidl.ShadowsocksConnection): a
// client's link to the (stand-in) service; onServiceConnected and stateChanged arrive on handler.
package com.github.shadowsocks.aidl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(private val handler: Handler = Handler(Looper.getMainLooper())) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected() {}
    }

    private var callback: Callback? = null
    var service: IShadowsocksService? = null
        private set

    /**
     * context goes unused: no service is bound, as the library does through context, and the
     * callback joins the in-process BaseService instead.
     */
    fun connect(context: Context, callback: Callback) {
        check(this.callback == null) { "Connection is already active" }
        this.callback = callback
        BaseService.register(callback)
        handler.post {
            if (this.callback === callback) {
                service = BaseService.binder
                callback.onServiceConnected(BaseService.binder)
            }
        }
    }

    fun disconnect(context: Context) {
        val old = callback ?: return
        BaseService.unregister(old)
        callback = null
        if (service != null) {
            service = null
            old.onServiceDisconnected()
        }
    }
}
