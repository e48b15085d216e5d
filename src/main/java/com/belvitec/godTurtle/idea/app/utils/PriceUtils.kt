package com.belvitec.godTurtle.idea.app.utils

import java.math.BigDecimal
import java.math.RoundingMode

object PriceUtils {
    /** The price less the coupon discount, to the cent and never below 0. */
    fun calcPrice(price: Double, discount: Int): Double {
        val result = BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(discount.toLong()))
            .setScale(2, RoundingMode.HALF_UP)
        return if (result.signum() < 0) 0.0 else result.toDouble()
    }
}
