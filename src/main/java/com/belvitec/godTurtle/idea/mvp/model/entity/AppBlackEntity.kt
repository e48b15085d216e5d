/*
 * Response model with a code, a message and an optional nested object that holds a list of
 * strings.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import com.google.gson.annotations.SerializedName

public class AppBlackEntity {

    public var code: Int = 0
    public var msg: String = ""
    public var data: BlackItem? = null

    public class BlackItem {

        /**
         * Gson maps the JSON key "black_list" onto this camel-case property; if the key is
         * missing, the property stays null.
         */
        @SerializedName("black_list")
        public var blackList: List<String>? = null
    }
}
