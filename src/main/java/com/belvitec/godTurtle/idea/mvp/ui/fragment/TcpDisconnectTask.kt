package com.belvitec.godTurtle.idea.mvp.ui.fragment

import kotlinx.android.synthetic.main.fragment_tc.*

internal class TcpDisconnectTask(private val handler:TCPFragment.TcpMessageHandler):Runnable{
    override fun run() {
        // Runs through App's handler after the connected message: the button now offers disconnect.
        handler.fragment.tv_connect.text="断开"
    }
}
