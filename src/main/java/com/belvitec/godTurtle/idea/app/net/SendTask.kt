/*
 * Runs one request on a TcpClient's executor. It writes the message as UTF-8 bytes and reads one
 * reply line. A non-empty line is posted to the client's Handler with what set to
 * RequestCodes.instance.response and the text under "tcp" in the data bundle. The socket and
 * streams it leaves in the owner's fields are the ones TcpClient.close later closes.
 */
package com.belvitec.godTurtle.idea.app.net

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.belvitec.godTurtle.idea.app.utils.RequestCodes
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.Socket
import java.nio.charset.Charset

/**
 * 发送消息
 */
internal class SendTask(val owner: TcpClient, val message: String) : Runnable {

    override fun run() {
        try {
            synchronized(owner) {
                // Sends on one client run one at a time; each closes the previous socket, then opens a
                // new one and overwrites the owner's stream fields.
                runCatching { owner.socket?.close() }
                owner.socket = Socket(owner.address, owner.port)
                owner.outputStream = owner.socket!!.getOutputStream()
                val set = Charset.forName("utf-8")
                val bytes = message.toByteArray(set)
                owner.outputStream!!.write(bytes)
                owner.outputStream!!.flush()
                owner.inputStream = owner.socket!!.getInputStream()
                owner.inputStreamReader = InputStreamReader(owner.inputStream)
                owner.reader = BufferedReader(owner.inputStreamReader)
                // readLine blocks, still holding the owner's lock, until the server sends a line
                // break or closes the connection. On close it returns null, which
                // TextUtils.isEmpty treats as empty, so nothing is posted.
                val responseStr = owner.reader!!.readLine()
                if (!TextUtils.isEmpty(responseStr)) {
                    val msg = Message()
                    msg.what = RequestCodes.instance.response
                    val bundle = Bundle()
                    bundle.putString("tcp", responseStr)
                    msg.data = bundle
                    owner.handler.sendMessage(msg)
                }
            }
        } catch (e: IOException) {
            timber.log.Timber.e(e.toString())
        }

    }
}
