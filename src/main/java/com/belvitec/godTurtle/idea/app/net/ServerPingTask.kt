/*
 * Probes one server node on its own thread. Only a successful TCP connect to the given address and
 * port leads to posting a NodeEvent and saving a ServerAllLite row. That row is built from the
 * node's fields plus a freshly measured ping latency. A failed connect posts and saves nothing,
 * and every exception is swallowed after closing the socket.
 */
package com.belvitec.godTurtle.idea.app.net

import com.belvitec.godTurtle.idea.app.sync.NodeEvent
import com.belvitec.godTurtle.idea.app.utils.PingUtils
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import java.net.Socket

class ServerPingTask(private val address: String, private val port: Int, private val node: ServerEntity.Data.NodeItem) : Thread() {

    private fun pingAndSave() {
        var socket: Socket? = null
        try {
            socket = Socket(address, port)
            if (socket!!.isConnected) {
                NodeEvent(node).post()
                val lite = ServerAllLite()
                lite.extra_type = node.extraType.toString()
                // The !! on latency here and on port below make a node lacking either value throw
                // into the catch. By then the event is already posted, but no row has been saved.
                lite.latency = node.latency!!.toFloat()
                val value = PingUtils.pingLatency(address).toFloat()
                lite.pingValue = value
                lite.region = node.region.toString()
                lite.server_ip = node.serverIp.toString()
                lite.server_name = node.serverName.toString()
                lite.server_name_en = node.serverNameEn.toString()
                lite.serverid = node.id.toString()
                lite.type = node.type.toString()
                lite.port = node.port!!
                lite.save()
                socket.close()
            } else {
                socket.close()
            }
        } catch (e: Exception) {
            if (socket != null) {
                socket.close()
            }
        }

    }

    override fun run() {
        super.run()
        pingAndSave()
    }
}
