/*
 * Holds a payment-type price; unlike DeliveryCostDto, its value is an Int.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

class PaymentTypePriceDto(
    val currencyIso: String?,
    val priceType: String?,
    val formattedValue: String?,
    val value: Int?
)
