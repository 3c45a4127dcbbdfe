/*
 * Posts a cart entry for the selected variant to the user's current cart and records the outcome
 * in the page state flow. The product code and quantity are not parameters. They are view-model
 * values read when the coroutine builds the request, so they must be set before this call. The two
 * Boolean arguments pass straight through to the request.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.postEntries(
    includeListOrReplaceEntries: Boolean, replaceEntriesFlag: Boolean
) = viewModelScope.launch {
    with(pageState) {
        // includeListOrReplaceEntries is sent as favouriteProducts and replaceEntriesFlag as
        // emptyCart. A null variantOptionCode becomes an empty code rather than stopping the call.
        val entriesRequestDto = EntriesRequestDto(
            user = userSession.userEmail.toString(),
            userCart = "current",
            code = variantOptionCode.orEmpty(),
            quantity = quantity,
            favouriteProducts = includeListOrReplaceEntries,
            emptyCart = replaceEntriesFlag
        )
        when (val result = postEntriesUseCase(entriesRequestDto, loadingState, true)) {
            is DomainSuccess -> {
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
                        entriesApiState = EntriesApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
