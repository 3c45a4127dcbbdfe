/*
 * Converts the gift card removal response to its UI model, passing the message through unchanged,
 * null included.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartUiModel

fun RemoveGiftCardFromCartDto.toDomain(): RemoveGiftCardFromCartUiModel {
    return RemoveGiftCardFromCartUiModel(
        message = message
    )
}
