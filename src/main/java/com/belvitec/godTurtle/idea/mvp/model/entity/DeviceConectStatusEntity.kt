package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /connect/status: 200 may connect, -3/-4 refused with msg, 10033 re-select the line.
 */
class DeviceConectStatusEntity {
    var code: Int = 0
    var msg: String? = null
}
