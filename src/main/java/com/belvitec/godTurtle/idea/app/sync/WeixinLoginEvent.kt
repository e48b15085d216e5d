package com.belvitec.godTurtle.idea.app.sync

/**
 * Holds one code string, unchanged, as a BaseEvent payload.
 */
class WeixinLoginEvent(val weixinCode: String) : BaseEvent() {
}
