/*
 * Fetches the signed-in user's cart with field "FULL" and refreshCart false through the cart use
 * case and stores the outcome in cartState. CART_RESPONSE_RECEIVED is posted on both success and
 * failure, so observers react once per request.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

suspend fun FavoriteProductsInExploreViewModel.getCart() {
    when (val response = getCartUseCase(
        CartRequestDto(
                field = "FULL",
                refreshCart = false,
                user = userSession.userEmail,
            ),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            // A null payload becomes Success(null), so readers of cartState must handle a missing
            // model even on success.
            pageState.update {
                it.copy(
                    cartState = CartApiState.Success(response.data as CartUiModel?),
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    cartState = CartApiState.Error(response.error),
                    pageEvent = PageEvent.CART_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
