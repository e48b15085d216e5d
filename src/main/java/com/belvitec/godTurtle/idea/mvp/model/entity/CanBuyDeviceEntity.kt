/*
 * Immutable response whose data is the package-level Data class, which carries a single integer
 * purchase field.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

data class CanBuyDeviceEntity(
    val code: Int,
    val data: Data,
    val msg: String
)
