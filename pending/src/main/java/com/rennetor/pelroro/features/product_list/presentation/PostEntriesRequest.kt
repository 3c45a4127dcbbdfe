/*
 * Posts cart entries for the session user in the language marked "current" and publishes the
 * outcome in entriesState. The entry list comes from the view model's entryType, and quantity is
 * always 1. isConfirm is sent as authorizationObtained, together with the isMaviCard flag. Either
 * outcome raises ENTRIES_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.postEntriesRequest(isConfirm: Boolean, isMaviCard: Boolean) {
    // entryType is read as it stands when this runs and is not cleared here afterwards.
    val entriesRequestDto = EntriesRequestDto(
        userId = session.getUserId().toString(),
        language = "current",
        entryList = entryType,
        quantity = 1,
        authorizationObtained = isConfirm,
        isMaviCard = isMaviCard
    )

    when (val result = entriesUseCase(
        entriesRequestDto,
        baseUiState,
        true
    )) {
        is ApiSuccess -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                    entriesState = EntriesApiState.Success(
                        result.data as EntriesUiModel
                    )
                )
            }
        }

        is ApiFailure -> {
            state.update {
                it.copy(
                    pageEvent = PageEvent.ENTRIES_RESPONSE_RECEIVED,
                    entriesState = EntriesApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}
