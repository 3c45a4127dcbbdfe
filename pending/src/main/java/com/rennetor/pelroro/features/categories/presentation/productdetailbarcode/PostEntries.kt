package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Posts entries to the cart with the fixed id "current". Both flags are passed to the request
 * unchanged.
 */
internal suspend fun ProductDetailBarcodeViewModel.postEntries(
    includeListOrReplaceEntries: Boolean, replaceEntriesFlag: Boolean
) {
    with(pageState) {
        // quantity is not a parameter. It is read when the request is built, so later changes do
        // not affect this call. distributionChannel is always 1 here.
        val entriesRequestDto = EntriesRequestDto(
            user = userSession.getUserId().toString(),
            cartId = "current",
            quantity = quantity,
            distributionChannel = 1,
            includeListOrReplaceEntries = includeListOrReplaceEntries,
            replaceEntriesFlag = replaceEntriesFlag
        )
        when (val result = postEntriesUseCase(
            entriesRequestDto = entriesRequestDto,
            loadingState = loadingState,
            withProgress = true
        )) {
            is DomainSuccess -> {
                // Success requires a non-null EntriesUiModel. Both branches emit
                // ENTRIES_RESPONSE_RECEIVED.
                update {
                    it.copy(
                        pageState = ENTRIES_RESPONSE_RECEIVED,
                        entriesApiState = EntriesApiState.Success(uiModel = (result.data as EntriesUiModel))
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = ENTRIES_RESPONSE_RECEIVED,
                        entriesApiState = EntriesApiState.Error(message = result.error)
                    )
                }
            }
        }
    }
}
