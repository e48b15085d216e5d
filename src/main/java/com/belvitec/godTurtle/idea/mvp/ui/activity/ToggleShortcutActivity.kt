package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.github.shadowsocks.bg.BaseService
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.VpnConnector

/**
 * The launcher shortcut that toggles the accelerator: running -> stopped; stopped -> connected through
 * the one connect path (VpnConnector; with no line chosen, one is picked from a fresh list). No UI:
 * it closes when the path ends.
 */
class ToggleShortcutActivity : Activity(), VpnConnector.Listener {
    private val vpnRequestCode = 1
    private lateinit var connector: VpnConnector
    /** Only the state reported on connecting decides what the shortcut does. */
    private var toggled = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == vpnRequestCode) {
            connector.onVpnPermission(resultCode == Activity.RESULT_OK)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) {
            val shortcut = ShortcutInfoCompat.Builder(this, "connectvpn")
                    .setIntent(Intent(this, ToggleShortcutActivity::class.java).setAction(Intent.ACTION_MAIN))
                    .setIcon(IconCompat.createWithResource(this, R.mipmap.icon))
                    .setShortLabel(getString(R.string.connectvpn))
                    .build()
            setResult(Activity.RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this, shortcut))
            finish()
        } else {
            connector = VpnConnector.standalone(this, this)
            connector.attach()
            if (Build.VERSION.SDK_INT >= 25) {
                ContextCompat.getSystemService(this, ShortcutManager::class.java)!!.reportShortcutUsed("connectvpn")
            }
        }
    }

    override fun onDestroy() {
        if (::connector.isInitialized) connector.detach()
        super.onDestroy()
    }

    override fun onConnectState(state: BaseService.State) {
        if (toggled) return
        toggled = true
        when {
            state.canStop -> {
                connector.disconnect()
                finish()
            }
            state == BaseService.State.Stopped || state == BaseService.State.Idle -> connector.connect(true)
            else -> finish()
        }
    }

    override fun onConnectMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun onConnectDone(connected: Boolean) = finish()

    override fun onVpnPermissionNeeded(intent: Intent) = startActivityForResult(intent, vpnRequestCode)
}
