/*
 * Renders proxy nodes, one row per NodeItem, with server name, protocol icon, latency text and a
 * signal icon. extraType "2" shows pingValue in back_text and udpPingValue in accelerate_text; "1"
 * and every other type show only pingValue in accelerate_text. A null latency shows "测速中", and the
 * string "1000" is shown as "--ms". The signal icon comes from one latency parsed as an integer.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import androidx.annotation.UiThread
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity

@UiThread
class ProxyLineAdapter(layoutResId: Int, list: List<ServerEntity.Data.NodeItem>) : BaseQuickAdapter<ServerEntity.Data.NodeItem, BaseViewHolder>(
    layoutResId,
    list
) {
    override fun convert(helper: BaseViewHolder?, item: ServerEntity.Data.NodeItem?) {
        var speed = 0
        helper!!.setText(R.id.city_name, item!!.serverName)
        // The icon uses startsWith, so e.g. "10" also gets the UDP icon, while the text branches
        // below need exactly "1" or "2".
        when {
            item.extraType.startsWith("1") -> {    // 是udp加速线路
                helper.setImageResource(R.id.icon, R.drawable.iconfont_udp)
            }
            item.extraType.startsWith("2") -> {  // udp加速线路
                helper .setImageResource(R.id.icon, R.drawable.iconfont_udp)
            }
            else -> {                 // 普通加速线路
                helper.setImageResource(R.id.icon, R.drawable.iconfont_tcp)
            }
        }
        // Hides back_text and shows accelerate_text; setGone's flag means visible.
        if ("1" == item.extraType){
            helper.setGone(R.id.back_text,false)
            helper.setGone(R.id.accelerate_text,true)
            if (item.pingValue == null) helper.setText(R.id.accelerate_text,"测速中")
            else {
                if ("1000" == item.pingValue)helper.setText(R.id.accelerate_text,"加速节点:--ms")
                else helper.setText(R.id.accelerate_text,"加速节点:"+item.pingValue+"ms")
            }
            // 没有测速结果时按1000ms处理
            speed = item.pingValue?.toInt() ?: 1000
            // Below 100 gives xinhao3, 100 to 220 xinhao2, 221 to 499 xinhao4, and 500 and up
            // xinhao5; e.g. "150" parses to 150 and gets xinhao2.
            if (speed<100)helper.setImageResource(R.id.signal_icon, R.drawable.iconfont_xinhao3)
            else{
                helper.setImageResource(R.id.signal_icon, when (speed) {
                    in 100..220 -> R.drawable.iconfont_xinhao2
                    in 221..499 -> R.drawable.iconfont_xinhao4
                    else -> R.drawable.iconfont_xinhao5
                })
            }
        }else if("2" == item.extraType){
            helper.setGone(R.id.back_text,true)
            helper.setGone(R.id.accelerate_text,true)
            // Checked in order: a null pingValue sets only back_text, and a null udpPingValue with
            // pingValue known sets only accelerate_text, so the other line keeps what the view
            // already held.
            if (item.pingValue == null) helper.setText(R.id.back_text,"测速中")
            else if (item.udpPingValue == null) helper.setText(R.id.accelerate_text,"测速中")
            else if ("1000" == item.pingValue) {
                helper.setText(R.id.back_text,"加速节点:--ms")
                helper.setText(R.id.accelerate_text, if ("1000" == item.udpPingValue) "回国延迟:--ms" else "回国延迟:"+item.udpPingValue+"ms")
            }
            else{
                if("1000" == item.udpPingValue){
                    helper.setText(R.id.back_text,"加速节点:"+item.pingValue+"ms")
                    helper.setText(R.id.accelerate_text,"回国延迟:--ms")
                }else{
                    helper.setText(R.id.back_text,"加速节点:"+item.pingValue+"ms")
                    helper.setText(R.id.accelerate_text,"回国延迟:"+item.udpPingValue+"ms")
                }
            }
            // For type "2" the signal icon follows udpPingValue, not pingValue.
            speed = item.udpPingValue?.toInt() ?: 1000
            if (speed<100)helper.setImageResource(R.id.signal_icon, R.drawable.iconfont_xinhao3)
            else{
                helper.setImageResource(R.id.signal_icon, when (speed) {
                    in 100..220 -> R.drawable.iconfont_xinhao2
                    in 221..499 -> R.drawable.iconfont_xinhao4
                    else -> R.drawable.iconfont_xinhao5
                })
            }
        }else{
            // Same single-line display as type "1", used for every other extraType.
            helper.setGone(R.id.back_text,false)
            helper.setGone(R.id.accelerate_text,true)
            if (item.pingValue == null) helper.setText(R.id.accelerate_text,"测速中")
            else {
                if ("1000" == item.pingValue)helper.setText(R.id.accelerate_text,"加速节点:--ms")
                else helper.setText(R.id.accelerate_text,"加速节点:"+item.pingValue+"ms")
            }
            speed = item.pingValue?.toInt() ?: 1000
            if (speed<100)helper.setImageResource(R.id.signal_icon, R.drawable.iconfont_xinhao3)
            else{
                helper.setImageResource(R.id.signal_icon, when (speed) {
                    in 100..220 -> R.drawable.iconfont_xinhao2
                    in 221..499 -> R.drawable.iconfont_xinhao4
                    else -> R.drawable.iconfont_xinhao5
                })
            }
        }
    }

}
