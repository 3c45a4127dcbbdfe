/*
 * Represents the three outcomes of removing a gift card: initial, success or error.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class RemoveGiftCardFromCartApiState{
    /**
     * Success may carry a null model.
     */
    data class Success(val uiModel: RemoveGiftCardFromCartUiModel?): RemoveGiftCardFromCartApiState()
    data class Error(val error: ApiError): RemoveGiftCardFromCartApiState()
    object Initial: RemoveGiftCardFromCartApiState()
}
