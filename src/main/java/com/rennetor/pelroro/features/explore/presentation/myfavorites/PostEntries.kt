/*
 * Adds the view model's chosen variant to the user's "current" cart through the entries use case
 * and records the result in entriesState. ENTRIES_RESPONSE_RECEIVED is posted on success or
 * failure.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * selectedVariantCode and quantity are read when the request is built, so the caller sets them
 * first. A null variant code goes out as an empty string. showMessage fills favouriteProducts and
 * isSizeSelected fills emptyCart, so swapping the two arguments swaps those flags.
 */
suspend fun FavoriteProductsInExploreViewModel.postEntries(
    isSizeSelected: Boolean,
    showMessage: Boolean,
) {
    // The variant chosen for the favourite goes in. isSizeSelected and showMessage pass into the request
    // unchanged.
    when (val response = postEntriesUseCase(
        EntriesRequestDto(
                user = userSession.userEmail,
                userCart = "current",
                code = selectedVariantCode.orEmpty(),
                quantity = quantity,
                favouriteProducts = showMessage,
                emptyCart = isSizeSelected,
            ),
        loadingState,
        true,
    )) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    entriesState = EntriesApiState.Success(response.data as EntriesUiModel?),
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    entriesState = EntriesApiState.Error(response.error),
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                )
            }
        }
    }
}
