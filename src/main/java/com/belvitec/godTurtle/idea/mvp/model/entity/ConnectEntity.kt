package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /connect/list: the account's devices (conncts), its device-slot orders
 * (online_order), the slot count and usage text, and judge_days (the membership days needed
 * before device slots can be bought).
 */
class ConnectEntity {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var count: Int = 0
        var usage_ratio: String? = null
        var desc: String? = null
        var judge_days: String? = null
        var conncts: MutableList<ConnctsBean>? = null
        var online_order: MutableList<OnlineOrderBean>? = null

        class ConnctsBean {
            var name: String? = null
            var tag_name: String? = null
            /** Device id (Android id) of the connection. */
            var mask: String = ""
        }

        class OnlineOrderBean {
            var count: String? = null
            var time: String? = null
        }
    }
}
