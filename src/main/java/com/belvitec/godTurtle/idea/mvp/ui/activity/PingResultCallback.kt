/*
 * Turns ping callbacks for one IP into NetEntity rows on the owning NetTestActivity. A result with
 * text gets status 1 and an averaged value. An empty result or an error gets status 2 and "--".
 * Each row takes the activity's current pingCount as its id and is appended and announced through
 * UpdateEvent on the UI thread. onFinished does nothing.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.app.sync.UpdateEvent
import com.belvitec.godTurtle.idea.mvp.model.entity.NetEntity
import com.stealthcopter.networktools.Ping

class PingResultCallback(private val activity: NetTestActivity, private val ip: String) : Ping.PingListener{
    /** Results arrive on the ping thread: the list is changed and redrawn on the main thread. */
    private fun publish(entity: NetEntity) = activity.runOnUiThread {
        activity.entities!!.add(entity)
        UpdateEvent().post()
    }

    override fun onFinished(progress: com.stealthcopter.networktools.ping.PingStats?) {
    }

    override fun onResult(pingResult: com.stealthcopter.networktools.ping.PingResult?) {
        val entity = NetEntity()
        if (pingResult!!.result.isNullOrEmpty()) {
            entity.status = 2
            entity.value = "--"
            entity.ip = ip
            entity.id = activity.pingCount
            publish(entity)
        } else {
            entity.status = 1
            val ping = pingResult.result
            // Fewer than three slash-separated parts would throw when indexing the array.
            val array = ping!!.split("/")
            // average of the first three values
            val total = ((array[0].toFloat() + array[1].toFloat() + array[2].toFloat()) / 3).toLong()
            // toLong truncates: parts 10.0, 12.0 and 14.9 average 12.3, which is stored as "12".
            entity.value = total.toString()
            entity.ip = ip
            entity.id = activity.pingCount
            publish(entity)
        }
    }

    override fun onError(e: Exception?) {
        val entity = NetEntity()
        entity.status = 2
        entity.value = "--"
        entity.ip = ip
        entity.id = activity.pingCount
        publish(entity)
    }

}
