/*
 * Maps the add-to-cart response to its UI model, copying each field as it is.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun AddGiftCardToCartResponse.toDomain() : AddGiftCardToCartUiModel {
    // The arguments are positional, so they must follow the UI model's constructor order, and a
    // null entry stays null.
    return AddGiftCardToCartUiModel(
        entry?.toDomain(),
        quantity,
        quantityAdded,
        statusCode,
        statusMessage
    )
}
