package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Asks the backend about the "current" cart of the signed-in customer and stores the outcome in
 * pageState.
 */
suspend fun FavoriteProductsInExploreViewModel.checkCartStatus() {
    // `when` tests its branches in order, so the DomainSuccess check has to stay above the
    // DomainResult branch.
    when (val response = checkCartStatusUseCase.invoke(
        requestDto =
            CheckCartStatusRequestDto(
                cartId = "current",
                userId = userSession.customerId.toString(),
            ),
        loadingState = loadingState,
        showLoading = true,
    )) {
        is DomainSuccess -> {
            // Success and error raise the same page event, so observers read checkCartStatusState
            // to tell them apart.
            pageState.update {
                it.copy(
                    checkCartStatusState = CheckCartStatusApiState.Success(response.data),
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainResult -> {
            pageState.update {
                it.copy(
                    checkCartStatusState = CheckCartStatusApiState.Error(response.exception),
                    pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
