/*
 * Holds one price from a review response; all fields are nullable and default to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class Price(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value: Double? = null,
    val priceValidFrom: String? = null,
    val priceValidUntil: String? = null,
)
