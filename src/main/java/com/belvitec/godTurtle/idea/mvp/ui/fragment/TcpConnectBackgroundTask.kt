/*
 * Posted after a connection succeeds to switch the connect button to its stop background.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import com.belvitec.godTurtle.idea.R

import kotlinx.android.synthetic.main.fragment_tc.*

internal class TcpConnectBackgroundTask(private val handler:TCPFragment.TcpMessageHandler):Runnable{
    override fun run() {
        handler.fragment.tv_connect.setBackgroundResource(R.drawable.bg_stop_btn)
    }
}
