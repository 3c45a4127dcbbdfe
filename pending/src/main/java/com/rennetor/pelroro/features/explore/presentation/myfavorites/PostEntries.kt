package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Adds to the "current" cart using the view model's quantity as read at call time.
 */
suspend fun FavoriteProductsInExploreViewModel.postEntries(
    isSizeSelected: Boolean,
    showMessage: Boolean,
) {
    // delistingFlag is always sent as 1. isSizeSelected and showMessage pass into the request
    // unchanged.
    when (val response = postEntriesUseCase.invoke(
        requestDto =
            EntriesRequestDto(
                userId = userSession.customerId.toString(),
                cartId = "current",
                quantity = quantity,
                delistingFlag = 1,
                isSizeSelected = isSizeSelected,
                showMessage = showMessage,
            ),
        loadingState = loadingState,
        showLoading = true,
    )) {
        is DomainSuccess -> {
            // Success and failure both raise ENTRIES_RESPONSE_RECEIVED. entriesState holds which
            // one it was.
            pageState.update {
                it.copy(
                    entriesState = EntriesApiState.Success(response.data),
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainResult -> {
            pageState.update {
                it.copy(
                    entriesState = EntriesApiState.Error(response.exception),
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
