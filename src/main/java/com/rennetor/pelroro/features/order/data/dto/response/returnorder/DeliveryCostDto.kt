/*
 * Holds a delivery cost as a numeric value, currency code, price type and preformatted text.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

class DeliveryCostDto(
    val currencyIso: String?,
    val priceType: String?,
    val formattedValue: String?,
    val value: Double?
)
