/*
 * Sends an add-to-favourite request for one product on behalf of the signed-in user and records
 * the outcome in the view model's state flow. The work runs in a coroutine on viewModelScope, so
 * it is cancelled with the view model, and the returned Job can cancel it sooner. Success and
 * failure set the same page event, so observers tell them apart by the AddToFavoriteApiState
 * subtype.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.addToFavorite(productCode: String) = viewModelScope.launch {
    with(pageState) {
        // If userEmail is null, orEmpty sends an empty user instead of failing.
        val requestDto = AddToFavoriteRequestDto(
            productCode = productCode,
            user = userSession.userEmail.orEmpty()
        )
        when (val result = addToFavoriteUseCase(requestDto, loadingState, false)) {
            is DomainSuccess -> {
                update {
                    it.copy(
                        pageState = ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                        addToFavoriteApiState = AddToFavoriteApiState.Success(result.data as AddToFavoriteUiModel)
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = ADD_TO_FAVORITE_RESPONSE_RECEIVED,
                        addToFavoriteApiState = AddToFavoriteApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
