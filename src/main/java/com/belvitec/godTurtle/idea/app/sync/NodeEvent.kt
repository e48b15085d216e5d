package com.belvitec.godTurtle.idea.app.sync

import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity

/**
 * Posted by ServerPingTask once it reaches this node over TCP.
 */
class NodeEvent(val entity: ServerEntity.Data.NodeItem) : BaseEvent() {
}
