/*
 * Asks the cart-status use case about the signed-in user's cart, sent as the literal "current",
 * and records the outcome in checkCartStatusState. Success and failure both post
 * CHECK_CART_STATUS_RESPONSE_RECEIVED, so the UI tells them apart by the type of
 * checkCartStatusState, not by the event.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

suspend fun FavoriteProductsInExploreViewModel.checkCartStatus() {
    when (val response = checkCartStatusUseCase(
        CheckCartStatusRequestDto(
                userCart = "current",
                user = userSession.userEmail,
            ),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            // The cast lets a null payload through as Success(null), so readers must handle a
            // missing model even on success; a payload of any other type throws ClassCastException
            // here.
            pageState.update {
                it.copy(
                    checkCartStatusState = CheckCartStatusApiState.Success(response.data as CheckCartStatusUiModel?),
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    checkCartStatusState = CheckCartStatusApiState.Error(response.error),
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
