/*
 * Asks the favorite use case to remove one product sku for the current customer and records the
 * answer in pageState, mirroring the add path.
 */
package com.rennetor.pelroro.features.other_products.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * The body matches the add request: the given sku plus preferences.u() as a string.
 */
private fun OtherProductViewModel.deleteFromFavoriteRequestDto(mpSku: String) =
    DeleteFromFavoriteRequestDto(
        mpSku = mpSku, customerId = preferences.u().toString()
    )

private suspend fun OtherProductViewModel.deleteFavorite(mpSku: String) {
    // Success and failure share DELETE_TO_FAVORITE_RESPONSE_RECEIVED, so the screen must read the
    // type of deleteFromFavoriteApiState to know which happened; copy keeps every other pageState
    // field.
    when (val apiState = deleteFromFavoriteUseCase(
        deleteFromFavoriteRequestDto(mpSku), viewModelScope, false
    )) {
        is ApiSuccess -> pageState.update {
            it.copy(
                event = OtherProductViewModel.PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Success(value = apiState.value)
            )
        }
        is ApiFailure -> pageState.update {
            it.copy(
                event = OtherProductViewModel.PageEvent.DELETE_TO_FAVORITE_RESPONSE_RECEIVED,
                deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(error = apiState.error)
            )
        }
    }
}
