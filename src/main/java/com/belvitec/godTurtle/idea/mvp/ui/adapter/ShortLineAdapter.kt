/*
 * Binds server node rows, showing the node's name, a lock icon and a latency figure measured by
 * pinging the node's host on a background thread. convert stores the item as a tag on the row
 * before the ping starts. The result is posted back through a Handler made on the binding thread,
 * and there it is checked against that tag so that a recycled row is not given another node's
 * latency. The figure shown is the measured time plus the node's own latency value, and it also
 * picks the signal-strength icon.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.os.Handler
import androidx.annotation.UiThread
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.PingUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import kotlin.concurrent.thread

@UiThread
class ShortLineAdapter(
        layoutId: Int,
        list: MutableList<ServerEntity.Data.NodeItem>?
) : BaseQuickAdapter<ServerEntity.Data.NodeItem, BaseViewHolder>(layoutId, list) {
    override fun convert(holder: BaseViewHolder, item: ServerEntity.Data.NodeItem) {

        holder.setText(R.id.node_name_tv, item.getServerName())
        var imageRes: Int = R.drawable.unlock_ico
        // Extra type "1" or "2" shows the locked icon, and any other value keeps the unlocked one.
        if (item.getExtraType() == "1" || item.getExtraType() == "2") {
            imageRes = R.drawable.lock_ico
        }

        holder.setImageResource(R.id.lock_iv, imageRes)
        // Handler() attaches to the calling thread's Looper, so convert must run on the main
        // thread for the posted update to reach the views.
        val mHandler = Handler()
        // The signal icon's id serves only as a unique tag key here.
        holder.itemView.setTag(R.id.node_level_image, item)

        // Measure the node latency off the main thread, then update the views on it
        thread {
            // The server IP is stored as an encrypted hex string and is decoded with the key from
            // AppConstants before the ping.
            val host = XorHexCipher.decryptHex(AppConstants.CryptoKeys.serverKey(), item.getServerIp().toString())
            val speedTestResult = PingUtils.pingLatency(host)
            val latencyText: String = speedTestResult.toString()

            mHandler.post {
                // Skip the update if this row has since been bound to another node.
                if (holder.itemView.getTag(R.id.node_level_image) !== item) return@post
                // Any decimal part is dropped, so "23.7" becomes "23".
                var realMs = latencyText
                if (latencyText.contains(".", true)) {
                    realMs = latencyText.substring(0, latencyText.indexOf("."))
                }
                // Only results with two or more digits update the row; a text such as "7" leaves
                // the previous latency and icon in place.
                if (realMs.length >= 2){
                    var time: Int = realMs.toInt()
                    // item.latency must be non-null here, because !! throws otherwise. For
                    // example, a measured "45" plus a latency of 30 is shown as "75ms".
                    time += item.latency!!.toInt()

                    holder.setText(R.id.tv_swich, (time).toString()+"ms")
                    // Below 100 gives signal5, 100 to 220 gives signal4, 221 to 499 gives signal3
                    // because 220 is caught by the earlier range, and 500 or more keeps signal2.
                    var signalIcon = R.drawable.signal2
                    if (time < 100) {
                        signalIcon = R.drawable.signal5
                    } else if (time in 100..220) {
                        signalIcon = R.drawable.signal4
                    } else if (time in 220..499) {
                        signalIcon = R.drawable.signal3
                    }

                    holder.setImageResource(R.id.node_level_image, signalIcon)
                }
            }
        }
    }


}
