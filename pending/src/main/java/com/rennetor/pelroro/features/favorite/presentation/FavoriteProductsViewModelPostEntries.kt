package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Targets the user's current cart.
 */
internal suspend fun FavoriteProductsViewModel.postEntries(isQuantityUpdate: Boolean, isEntryUpdate: Boolean) {
    // Quantity is always 1 here; the entries come from entryQuantity. isQuantityUpdate is sent as
    // isMoveFavoriteToCart, and isEntryUpdate as isMoveFavorite.
    val entriesRequestDto = EntriesRequestDto(
        userId = userSession.getUserId().toString(),
        cartNo = "current",
        entries = entryQuantity,
        quantity = 1,
        isMoveFavoriteToCart = isQuantityUpdate,
        isMoveFavorite = isEntryUpdate,
    )

    when (val result = postEntriesUseCase(entriesRequestDto, dispatcher, true)) {
        is DomainSuccess -> {
            // Both outcomes publish ENTRIES_RESPONSE_RECEIVED; entriesApiState holds the result.
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Success(result.data))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Error(result.error))
            }
        }
    }
}
