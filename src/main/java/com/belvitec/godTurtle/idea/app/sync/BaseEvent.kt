package com.belvitec.godTurtle.idea.app.sync

import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's events: post() hands the event to every @Subscribe method registered for its
 * class or a superclass of it.
 */
open class BaseEvent {
    fun post() = EventBus.getDefault().post(this)
}
