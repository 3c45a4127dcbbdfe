/*
 * The add-to-cart outcome has three states: Initial, Success with a nullable model, and Error
 * carrying an ApiError.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import core.ApiError

sealed class AddGiftCardToCartApiState {
    object Initial : AddGiftCardToCartApiState()

    data class Success(
        val uiModel: AddGiftCardToCartUiModel?
    ) : AddGiftCardToCartApiState()

    data class Error(
        val error: ApiError
    ) : AddGiftCardToCartApiState()
}
