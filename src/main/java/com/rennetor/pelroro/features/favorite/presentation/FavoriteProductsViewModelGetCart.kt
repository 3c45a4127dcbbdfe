/*
 * Fetches the session user's full cart through the cart use case, with refreshCart off, and
 * publishes it as cartApiState. Success and failure both set pageState to CART_RESPONSE_RECEIVED,
 * so collectors branch on whether cartApiState is Success or Error.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.getCart() {
    val cartRequestDto = CartRequestDto(
        field = "FULL",
        refreshCart = false,
        user = userSession.userEmail,
    )
    when (val result = getCartUseCase(cartRequestDto, dispatcher, true)) {
        is DomainSuccess -> {
            stateFlow.update {
                // A null payload is published as Success(null), so collectors may get a success
                // with no cart model.
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.CART_RESPONSE_RECEIVED, cartApiState = CartApiState.Success(result.data as CartUiModel?))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.CART_RESPONSE_RECEIVED, cartApiState = CartApiState.Error(result.error))
            }
        }
    }
}
