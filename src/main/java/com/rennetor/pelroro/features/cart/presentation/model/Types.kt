/*
 * Holds the response's types object, whose mpop value defaults to 0.
 */
package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep

@Keep
data class Types(
    val mpop: Int = 0
)
