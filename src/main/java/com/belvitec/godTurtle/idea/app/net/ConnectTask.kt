package com.belvitec.godTurtle.idea.app.net

/**
 * Opens the TcpClient's socket on a pool thread.
 */
internal class ConnectTask(private val owner: TcpClient) : Runnable {
    override fun run() {
        owner.connectSocket()
    }
}
