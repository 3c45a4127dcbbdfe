/*
 * Removes a product from the basket using the request the caller builds and reports the outcome
 * under DELETE_PRODUCT_FROM_BASKET_RESPONSE_RECEIVED. Unlike the other cart requests, it passes
 * the success value into DeleteProductFromBasketApiState.Success as is, with no cast to a ui
 * model.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import app.pelroro.core.DeleteProductFromBasketApiState

internal suspend fun CartViewModel.requestDeleteProductFromBasket(dto : DeleteProductFromBasketRequestDto) {
        // This function does not fetch the cart again after the delete; only the api state
        // changes.
        deleteProductFromBasketUseCase(dto, loadingFlow, true).let { result ->
            when (result) {
                is DomainSuccess -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.DELETE_PRODUCT_FROM_BASKET_RESPONSE_RECEIVED,
                        deleteProductFromBasketApiState = DeleteProductFromBasketApiState.Success(result.value)
                    )
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.DELETE_PRODUCT_FROM_BASKET_RESPONSE_RECEIVED,
                        deleteProductFromBasketApiState = DeleteProductFromBasketApiState.Error(
                            result.error
                        )
                    )
                }
            }
        }
    }
