/*
 * Loads the user's cart through getCartUseCase and publishes the result on the view model's UI
 * state as cartApiState. The request asks for fields "FULL" with refresh false. Both outcomes emit
 * CART_RESPONSE_RECEIVED, so observers read cartApiState to tell success from error.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import kotlinx.coroutines.flow.update

class GetCartLambda(private val viewModel: FavoriteProductsInExploreViewModel) {
    suspend operator fun invoke() =
        with(viewModel) {
            // The DTO's refresh is false while the use case call below gets forceRefresh true; the
            // two are separate values and are not linked here.
            val cartRequestDto =
                CartRequestDto(
                    fields = "FULL",
                    refresh = false,
                    user = userSession.userId.toString(),
                )

            when (
                val result =
                    getCartUseCase(
                        params = cartRequestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess ->
                    _uiState.update {
                        // A null payload becomes Success(null) through the nullable cast. Only the
                        // event and cartApiState change; copy keeps the other state fields.
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.CART_RESPONSE_RECEIVED,
                            cartApiState =
                                CartApiState.Success(
                                    result.data as CartUiModel?,
                                ),
                        )
                    }

                is ApiFailure ->
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.CART_RESPONSE_RECEIVED,
                            cartApiState = CartApiState.Error(result.error),
                        )
                    }
            }
        }
}
