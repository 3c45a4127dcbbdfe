package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Sends the add-favorite request without the loader. Success and failure both set
 * ADD_TO_FAVORITE_RESPONSE_RECEIVED, so observers must read addToFavoriteApiState to tell them
 * apart.
 */
internal suspend fun ProductListViewModel.addToFavoriteCoroutine(productCode: String) {
    // The store id is sent as the request position, as text.
    val position = preferences.storeId.toString()
    val addToFavoriteRequestDto = AddToFavoriteRequestDto(
        productCode = productCode,
        position = position
    )
    val apiResult = addToFavoriteUseCase(addToFavoriteRequestDto, loadingFlow, showLoader = false)
    if (apiResult is DomainSuccess) {
        // Throws if the success value is not an AddToFavoriteUiModel.
        val addToFavoriteUiModel = apiResult.value as AddToFavoriteUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED, addToFavoriteApiState = AddToFavoriteApiState.Success(addToFavoriteUiModel))
        }
    } else if (apiResult is DomainResult) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED, addToFavoriteApiState = AddToFavoriteApiState.Error(apiResult.error))
        }
    }
}
