/*
 * Generic serializable wrapper pairing a payload of type T with a numeric status code and a
 * message; isSucces returns true only when the code is exactly 200.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import java.io.Serializable

class ApiResponse<T>(var data: T,
                     var code: Int,
                     var msg: String) : Serializable {
    fun isSucces(): Boolean = code == 200
}
