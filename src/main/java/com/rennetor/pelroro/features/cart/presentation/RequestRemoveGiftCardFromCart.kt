/*
 * Removes a gift card from the cart with the request the caller supplies and records the result in
 * the page state. Both outcomes set REMOVE_GIFT_CARD_FROM_CART_RESPONSE_RECEIVED, so the screen
 * reads removeGiftCardFromCartApiState to see whether it holds the possibly null model or the
 * error.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartUiModel
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestRemoveGiftCardFromCart(dto: RemoveGiftCardFromCartRequestDto) {
        // The dto is passed through unchanged and nothing here adds the user email, so the caller
        // builds the whole request. The cart is not reloaded afterwards.
        removeGiftCardFromCartUseCase(
            dto,
            loadingFlow,
            true
        ).also { result ->
            when (result) {
                is DomainSuccess -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.REMOVE_GIFT_CARD_FROM_CART_RESPONSE_RECEIVED,
                        removeGiftCardFromCartApiState = RemoveGiftCardFromCartApiState.Success(
                            result.value as RemoveGiftCardFromCartUiModel?
                        )
                    )
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.REMOVE_GIFT_CARD_FROM_CART_RESPONSE_RECEIVED,
                        removeGiftCardFromCartApiState = RemoveGiftCardFromCartApiState.Error(
                            result.error
                        )
                    )
                }
            }
        }
    }
