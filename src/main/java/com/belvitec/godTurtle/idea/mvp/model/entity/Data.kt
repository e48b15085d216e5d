/*
 * Single-field payload type used as the data of CanBuyDeviceEntity, holding an integer purchase
 * value.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

data class Data(
    val purchase: Int
)
