/*
 * Sends an add-to-favourite request for one product code on behalf of the stored user email, then
 * records the outcome in the view model's state flow. Success and failure raise the same page
 * event, so observers tell them apart by the kind of AddToFavoriteApiState.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.addToFavoriteCoroutine(productCode: String) {
    val addToFavoriteRequestDto = AddToFavoriteRequestDto(
        productCode = productCode,
        user = preferences.userEmail
    )
    val apiResult = addToFavoriteUseCase(addToFavoriteRequestDto, loadingFlow, false)
    if (apiResult is DomainSuccess) {
        // The cast assumes the use case's success value is an AddToFavoriteUiModel; any other type
        // throws here.
        val addToFavoriteUiModel = apiResult.value as AddToFavoriteUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED, addToFavoriteApiState = AddToFavoriteApiState.Success(addToFavoriteUiModel))
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED, addToFavoriteApiState = AddToFavoriteApiState.Error(apiResult.error))
        }
    }
}
