/*
 * Removes one product from the user's favourites and writes the result into the view model's state
 * flow. It follows the add-to-favourite path step for step: the same user source, false as the use
 * case's third argument, and one DELETE_FROM_FAVORITE_RESPONSE_RECEIVED event for both outcomes.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.deleteFromFavoriteCoroutine(productCode: String) {
    val deleteFromFavoriteRequestDto = DeleteFromFavoriteRequestDto(
        productCode = productCode,
        user = preferences.userEmail
    )
    val apiResult = deleteFromFavoriteUseCase(deleteFromFavoriteRequestDto, loadingFlow, false)
    // If the result is neither DomainSuccess nor DomainFailure, neither branch runs and the state
    // flow stays as it was.
    if (apiResult is DomainSuccess) {
        val deleteFromFavoriteUiModel = apiResult.value as DeleteFromFavoriteUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED, deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Success(deleteFromFavoriteUiModel))
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED, deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(apiResult.error))
        }
    }
}
