package com.belvitec.godTurtle.idea.mvp.model.entity

/**
 * Answer of /config/v2: the bottom bar look (tab colours as "#RRGGBB", image switches and
 * drawables as ints; "" and 0 keep the built-in look). AppPrefs.saveConfig stores it.
 */
class ConfigV2Entity {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var home_active_color: String? = null
        var offer_active_color: String? = null
        var download_active_color: String? = null
        var home_active_img: Int = 0
        var home_checked_img: Int = 0
        var home_unchecked_img: Int = 0
        var tab_active_img: Int = 0
        var tab_checked_img: Int = 0
        var tab_unchecked_img: Int = 0
    }
}
