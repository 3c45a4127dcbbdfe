/*
 * Holds subtotal fields, all nullable and mutable, with the quantity bounds kept as strings.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

data class SubTotalUiModel(
    var currencyIso: String? = null,
    var minQuantity: String? = null,
    var maxQuantity: String? = null,
    var priceType: String? = null,
    var formattedValue: String? = null,
    var value: Double? = null
)
