/*
 * Asks the check-cart-status use case about the current cart of the session's user and writes the
 * outcome into the view model's state flow. Success and failure both set the same pageState, so
 * collectors tell them apart by the type of checkCartStatusApiState, and copy keeps every other
 * state field.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.checkCartStatus() {
    val requestDto = CheckCartStatusRequestDto(userCart = "current", user = userSession.userEmail)
    when (val result = checkCartStatusUseCase(requestDto, dispatcher, true)) {
        is DomainSuccess -> {
            stateFlow.update {
                // A null payload becomes Success(null), while a payload of another type throws
                // ClassCastException at this cast.
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED, checkCartStatusApiState = CheckCartStatusApiState.Success(result.data as CheckCartStatusUiModel?))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED, checkCartStatusApiState = CheckCartStatusApiState.Error(result.error))
            }
        }
    }
}
