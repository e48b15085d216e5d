package com.belvitec.godTurtle.idea.app.tracking

import com.belvitec.godTurtle.idea.app.sync.MessageReadEvent

/**
 * Records that a push message led to the feedback page: a MessageReadEvent of [type] (0: a new
 * reply) puts the badge on the My tab.
 */
class JumpTracker(private val type: Int) {
    fun track() = MessageReadEvent(type).post()
}
