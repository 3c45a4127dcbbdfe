/*
 * Holds a price's currency ISO code, type, display string and numeric value.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class LastPriceUiModel(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)
