/*
 * Gives a stock level and status, both defaulting to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class Stock(
    val stockLevel: Int? = null,
    val stockLevelStatus: String? = null
)
