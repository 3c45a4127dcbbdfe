/*
 * Carries a numeric value beside its formatted text, currency ISO and price type, all nullable.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class LastPrice(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)
