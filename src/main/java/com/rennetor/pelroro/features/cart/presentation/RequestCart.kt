/*
 * Fetches the full cart for the signed-in user and publishes it in the page state under
 * GET_CART_RESPONSE_RECEIVED. On success it also pushes the total item count to
 * DeeplinkStateHolder.deeplinkCounter.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import app.di.DeeplinkStateHolder
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestCart() {
        cartUseCase(
            CartRequestDto(field = "FULL", refreshCart = false, user = clientPreferences.userEmail),
            loadingFlow,
            true
        ).let { result ->
            when (result) {
                is DomainSuccess -> {
                    val cartItems = result.value as CartUiModel?

                    pageState.update { state ->
                        state.copy(
                            pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                            cartApiState = CartApiState.Success(cartItems)
                        )
                    }
                    // Sums quantity over all entries and counts a null quantity as 0. Entries with
                    // quantities 2, null and 3 give 5, and a null cart or entry list gives 0.
                    var totalCount = 0
                    cartItems?.entries?.forEach { entry ->
                        totalCount += entry.quantity ?: 0
                    }

                    // The count is emitted only after the page state already holds the new cart,
                    // and a failed request emits nothing.
                    DeeplinkStateHolder.deeplinkCounter.emit(totalCount)

                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Error(result.error)
                    )
                }
            }
        }
    }
