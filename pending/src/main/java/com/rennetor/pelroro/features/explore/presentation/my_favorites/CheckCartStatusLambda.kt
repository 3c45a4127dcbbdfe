/*
 * Asks the cart-status use case about the user's current cart and records the outcome in the view
 * model's UI state. It runs inside the view model through with, reading userSession, config and
 * checkCartStatusUseCase and writing _uiState. Success and failure both set the same page event,
 * so observers tell them apart by checkCartStatusApiState.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import kotlinx.coroutines.flow.update

class CheckCartStatusLambda(private val viewModel: FavoriteProductsInExploreViewModel) {
    suspend operator fun invoke() =
        with(viewModel) {
            // The user id is turned into a string with toString, and the cart is always named by
            // the fixed id "current", not by a stored cart id.
            val requestDto =
                CheckCartStatusRequestDto(
                    cartId = "current",
                    user = userSession.userId.toString(),
                )

            when (
                val result =
                    checkCartStatusUseCase(
                        params = requestDto,
                        config = config,
                        forceRefresh = true,
                    )
            ) {
                is ApiSuccess ->
                    _uiState.update {
                        // The cast to a nullable model lets a null payload through as
                        // Success(null), so observers must handle a success that carries no model;
                        // copy keeps every other state field.
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                            checkCartStatusApiState =
                                CheckCartStatusApiState.Success(
                                    result.data as CheckCartStatusUiModel?,
                                ),
                        )
                    }

                is ApiFailure ->
                    _uiState.update {
                        it.copy(
                            event = FavoriteProductsInExploreViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                            checkCartStatusApiState = CheckCartStatusApiState.Error(result.error),
                        )
                    }
            }
        }
}
