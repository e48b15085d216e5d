package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /feedback/type-list: the feedback types (name shown, type sent back).
 */
class FankuiTypeEntity {
    var code: Int = 0
    var msg: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        var type: Int = 0
        var name: String? = null
    }
}
