package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Requests entries of the "current" cart, one per page, starting at entriesPage. newOperation sets
 * byPassCache, and the store id is sent as orderId.
 */
internal suspend fun ProductListViewModel.postEntriesCoroutine(newOperation: Boolean, showLoader: Boolean) {
    val position = preferences.storeId.toString()
    val entriesRequestDto = EntriesRequestDto(orderId = position, cartId = "current", currentPage = entriesPage, currentPageSize = 1, byPassCache = newOperation, showLoader = showLoader)
    // The use case always gets showLoader = true here. The showLoader argument travels only inside
    // the request.
    val apiResult = postEntriesUseCase(entriesRequestDto, loadingFlow, showLoader = true)
    if (apiResult is DomainSuccess) {
        val entriesUiModel = apiResult.value as EntriesUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Success(entriesUiModel))
        }
    } else if (apiResult is DomainResult) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ENTRIES_RESPONSE_RECEIVED, entriesApiState = EntriesApiState.Error(apiResult.error))
        }
    }

}
