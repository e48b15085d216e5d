/*
 * Untyped response holder with code and msg defaults; data is left as Any? for callers to cast.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

class BaseEntity {
    var code: Int = 0
    var msg: String = ""
    var data: Any? = null

}
