// Stand-in for the shadowsocks-android core's own VPN request screen: the core can't open its tunnel
// before the VPN is allowed, so its service stays stopped and asks the system's VPN question from here;
// allowed, the service starts; refused, it stays stopped, with a message.
package com.github.shadowsocks

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.widget.Toast

class VpnRequestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ask = VpnService.prepare(this)
        if (ask == null) onActivityResult(0, RESULT_OK, null) else startActivityForResult(ask, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) Core.startService()
        else Toast.makeText(this, "VPN permission denied", Toast.LENGTH_LONG).show()
        finish()
    }
}
