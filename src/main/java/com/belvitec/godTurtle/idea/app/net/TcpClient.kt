/*
 * Holds one TCP endpoint and a cached thread pool that runs its work. Starting the thread queues a
 * ConnectTask, and each send queues a SendTask. The socket and stream fields are internal so those
 * tasks can replace them. Results reach the caller only through the Handler, as messages carrying
 * RequestCodes values.
 */
package com.belvitec.godTurtle.idea.app.net

import android.os.Handler
import com.belvitec.godTurtle.idea.app.utils.RequestCodes
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TcpClient(
    internal val handler: Handler,
    internal val address: String,
    internal val port: Int) : Thread() {

    internal var socket: Socket? = null
    internal var inputStream: InputStream? = null
    internal var inputStreamReader: InputStreamReader? = null
    internal var reader: BufferedReader? = null
    internal var outputStream: OutputStream? = null
    private val executor: ExecutorService

    internal fun connectSocket() {
        try {
            socket = Socket(address, port)
            if (socket!!.isConnected) {
                // The Socket constructor returns only once connected, so this posts the connected
                // code on every successful construction. A refused or unreachable host ends in the
                // catch and posts nothing.
                handler.sendEmptyMessage(RequestCodes.instance.connected)
            }
        } catch (e: IOException) {
            timber.log.Timber.e(e.toString())
        }

    }

    fun close() {
        try {
            // Streams exist only once a SendTask ran; a connect-only client just closes its socket.
            outputStream?.close()
            reader?.close()
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun send(msg: String) {
        executor.execute(SendTask(this, msg))
    }

    override fun run() {
        super.run()
        executor.execute(ConnectTask(this))
    }

    init {
        // A cached pool starts threads on demand, so several queued tasks can run at once;
        // SendTask serializes itself by locking this client.
        executor = Executors.newCachedThreadPool()
    }
}
