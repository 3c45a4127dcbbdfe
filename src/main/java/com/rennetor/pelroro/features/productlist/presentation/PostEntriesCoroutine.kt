package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * Puts one piece of the chosen variant into the "current" cart. newOperation empties the cart
 * first (the shopper agreed to drop its gift products); showLoader keeps the favourites in it.
 */
internal suspend fun ProductListViewModel.postEntriesCoroutine(newOperation: Boolean, showLoader: Boolean) {
    val entriesRequestDto = EntriesRequestDto(user = preferences.userEmail, userCart = "current", code = selectedVariantOptionCode.orEmpty(), quantity = 1, favouriteProducts = showLoader, emptyCart = newOperation)
    // The use case always gets showLoader = true here.
    val apiResult = postEntriesUseCase(entriesRequestDto, loadingFlow, true)
    if (apiResult is DomainSuccess) {
        val entriesUiModel = apiResult.value as EntriesUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Success(entriesUiModel))
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Error(apiResult.error))
        }
    }

}
