package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /feedback/feedback-detail: the conversation of one feedback; user_type "1" is the
 * user's message, "2" the agent's reply.
 */
class FeedBackDetailEntity {
    var code: Int = 0
    var msg: String? = null
    var data: MutableList<DataBean>? = null

    class DataBean {
        var user_type: String? = null
        var content: String? = null
        var imgs: List<Img>? = null

        class Img {
            var img_url: String? = null
        }
    }
}
