/*
 * Posts a cart entry for the chosen variant to the session user's current cart through the entries
 * use case and publishes the outcome as entriesApiState, with the same pageState for success and
 * failure.
 */
package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * variantOptionCode is read from the view model at call time, so it must already hold the selected
 * variant's code; the two flags are passed through unchanged and nothing here checks them against
 * each other.
 */
internal suspend fun FavoriteProductsViewModel.postEntries(isQuantityUpdate: Boolean, isEntryUpdate: Boolean) {
    // Quantity is always 1 here; the variant is the one chosen for the favourite. isQuantityUpdate is sent as
    // emptyCart, and isEntryUpdate as favouriteProducts.
    val entriesRequestDto = EntriesRequestDto(
        user = userSession.userEmail,
        userCart = "current",
        code = variantOptionCode,
        quantity = 1,
        favouriteProducts = isEntryUpdate,
        emptyCart = isQuantityUpdate,
    )

    when (val result = postEntriesUseCase(entriesRequestDto, dispatcher, true)) {
        is DomainSuccess -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Success(result.data as EntriesUiModel?))
            }
        }

        is DomainError -> {
            stateFlow.update {
                it.copy(pageState = FavoriteProductsViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Error(result.error))
            }
        }
    }
}
