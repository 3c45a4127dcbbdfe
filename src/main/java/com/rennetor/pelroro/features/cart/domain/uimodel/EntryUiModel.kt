/*
 * Mutable cart entry holding a product, quantity, entry number and four PriceUiModel amounts, each
 * a nullable var defaulting to null, so fields can be set after construction.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

data class EntryUiModel(
    var product: CartProductUiModel? = null,
    var basePrice: PriceUiModel? = null,
    var discountPrice: PriceUiModel? = null,
    var quantity: Int? = null,
    var entryNumber: Int? = null,
    var totalPrice: PriceUiModel? = null,
    var totalBasePrice: PriceUiModel? = null
)
