/*
 * Serializable response listing feedback records. Each Datum keeps the server's snake_case keys as
 * its property names, so Gson's default field naming maps them without annotations.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import java.io.Serializable

class FeedBackListEntity : Serializable {

    var msg: String? = null
    var code: Int = 0
    /**
     * Stays null, not an empty list, when the response has no data key.
     */
    var data: List<Datum>? = null

    class Datum : Serializable {

        var id: String? = null
        var user_id: String? = null
        var mask: String? = null
        var type: String? = null
        var status: String? = null
        var device_type: String? = null
        var issues: String? = null
        var contact: String? = null
        var ip: String? = null
        var app_version: String? = null
        var time: String? = null
        var is_new: String? = null

    }
}
