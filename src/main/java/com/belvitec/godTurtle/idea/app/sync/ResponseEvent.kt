package com.belvitec.godTurtle.idea.app.sync

import okhttp3.Response

/**
 * Wraps one OkHttp Response for delivery as a BaseEvent.
 */
class ResponseEvent(val response: Response) : BaseEvent() {
}
