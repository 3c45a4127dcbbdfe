/*
 * Asks the favorite use case to add one product sku for the current customer and records the
 * answer in pageState.
 */
package com.rennetor.pelroro.features.other_products.presentation

import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * customerId is the string form of preferences.u(), the same value the delete request uses.
 */
private fun OtherProductViewModel.addToFavoriteRequestDto(mpSku: String) = AddToFavoriteRequestDto(
    mpSku = mpSku, customerId = preferences.u().toString()
)

private suspend fun OtherProductViewModel.addFavorite(mpSku: String) {
    // Both outcomes carry ADD_TO_FAVORITE_RESPONSE_RECEIVED, so observers react to either and tell
    // success from error by the type of addToFavoriteApiState.
    when (val apiState = addToFavoriteUseCase(
        addToFavoriteRequestDto(mpSku), viewModelScope, false
    )) {
        is ApiSuccess -> pageState.update {
            it.copy(
                event = OtherProductViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                addToFavoriteApiState = AddToFavoriteApiState.Success(value = apiState.value)
            )
        }
        is ApiFailure -> pageState.update {
            it.copy(
                event = OtherProductViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                addToFavoriteApiState = AddToFavoriteApiState.Error(error = apiState.error)
            )
        }
    }
}
