/*
 * Payment-type price; its value is an Int, not a Double.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

class PaymentTypePriceUiModel(
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val value: Int? = null
)
