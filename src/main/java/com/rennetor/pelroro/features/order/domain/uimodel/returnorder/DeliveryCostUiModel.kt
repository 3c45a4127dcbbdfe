/*
 * Delivery cost with currency, formatted text and a Double value.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

class DeliveryCostUiModel(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)
