/*
 * Sends one UTF-8 datagram to the given host and port on its own thread. It waits for a single
 * reply on the same socket and hands the decoded text to the Handler as a Message with what 0 and
 * the string as obj.
 */
package com.belvitec.godTurtle.idea.app.net

import android.os.Handler
import android.os.Message
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class UdpThread(private val handler: Handler, private val address: String, private val port: Int, private val message: String) : Thread() {

        private fun sendUdp() {
            val buf_send = message.toByteArray(charset("UTF-8"))
            val address = InetAddress.getByName(address)
            val packet_send = DatagramPacket(buf_send, buf_send.size, address, port)
            val sock = DatagramSocket()
            try {
                sock.send(packet_send)
                // A reply longer than 1024 bytes is cut to that size, since receive drops whatever
                // does not fit the buffer.
                val buf_receive = ByteArray(1024)
                val packet_receive = DatagramPacket(buf_receive, buf_receive.size)
                // No timeout is set, so this blocks the thread until some datagram arrives.
                sock.receive(packet_receive)
                // Decodes only the bytes received, so no NUL padding follows the reply.
                val content = String(buf_receive, 0, packet_receive.length, charset("UTF-8"))
                sendMessage(0, content)
            } finally {
                sock.close()
            }
        }

        private fun sendMessage(what: Int, obj: Any) {
            val message = Message()
            message.what = what
            message.obj = obj
            handler.sendMessage(message)
        }

        override fun run() {
            super.run()
            sendUdp()
        }
    }
