/*
 * Mutable display data for one order entry; every field defaults to null, so a partly filled entry
 * is valid and readers must null-check each value.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

data class EntryUiModel(
    var product: OrderProductUiModel? = null,
    var basePrice: PriceUiModel? = null,
    var discountPrice: PriceUiModel? = null,
    var quantity: Int? = null,
    var entryNumber: Int? = null,
    var totalPrice: PriceUiModel? = null,
    var totalBasePrice: PriceUiModel? = null
)
