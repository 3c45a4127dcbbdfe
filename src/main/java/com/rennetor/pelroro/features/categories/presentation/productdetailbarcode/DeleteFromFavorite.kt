/*
 * Removes one product from the signed-in user's favourites and records the result in the page
 * state flow. It mirrors addToFavorite: the same request shape and the same single state update,
 * with DELETE_FROM_FAVORITE_RESPONSE_RECEIVED marking that a response arrived, whether it
 * succeeded or failed.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.deleteFromFavorite(productCode: String) = viewModelScope.launch {
    with(pageState) {
        // Unlike addToFavorite, the user is built with toString(), so a null userEmail is sent as
        // the text "null" rather than as an empty string.
        val requestDto = DeleteFromFavoriteRequestDto(
            productCode = productCode,
            user = userSession.userEmail.toString()
        )
        when (val result = deleteFromFavoriteUseCase(requestDto, loadingState, false)) {
            is DomainSuccess -> {
                update {
                    it.copy(
                        pageState = DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                        deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Success(result.data as DeleteFromFavoriteUiModel)
                    )
                }
            }

            is DomainError -> {
                // The failure's error object is stored as it is, so screens read the reason from
                // DeleteFromFavoriteApiState.Error.
                update {
                    it.copy(
                        pageState = DELETE_FROM_FAVORITE_RESPONSE_RECEIVED,
                        deleteFromFavoriteApiState = DeleteFromFavoriteApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
