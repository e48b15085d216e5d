package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /help/faq-v2: the FAQ titles; the id opens the answer page.
 */
class HelpFankuiEntity {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var list: MutableList<ListBean>? = null

        class ListBean {
            var id: String? = null
            var title: String? = null
        }
    }
}
