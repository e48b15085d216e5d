package com.belvitec.godTurtle.idea.app.utils

/**
 * SyncClock's fast-click guard (SyncClock.companion); the argument is unused.
 */
class ClickThrottle(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    /** True when called again within [MIN_INTERVAL] ms of the last accepted click. */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - SyncClock.getLastClickTime() < MIN_INTERVAL) return true
        SyncClock.setLastClickTime(now)
        return false
    }

    private companion object {
        const val MIN_INTERVAL = 800L
    }
}
