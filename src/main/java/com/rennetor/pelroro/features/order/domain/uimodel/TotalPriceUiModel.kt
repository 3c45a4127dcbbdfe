/*
 * Holds a total price for display, and every field defaults to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class TotalPriceUiModel(
    val currencyIso: String? = null,

    val formattedValue: String? = null,

    val priceType: String? = null,

    val value: Double? = null
)
