/*
 * Asks the backend for the status of the user's current cart and stores the answer in the page
 * state flow. The coroutine builds the request, waits for the use case, and then writes one copy
 * of the state. That copy sets CHECK_CART_STATUS_RESPONSE_RECEIVED together with either a Success
 * or an Error cart-status state.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.checkCartStatus() = viewModelScope.launch {
    with(pageState) {
        val checkCartRequestDto = CheckCartStatusRequestDto(
            userCart = "current",
            user = userSession.userEmail.orEmpty()
        )
        when (val result = checkCartStatusUseCase(checkCartRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                // The success cast assumes the data is a CheckCartStatusUiModel. A null or other
                // value would throw inside this coroutine instead of reaching the Error branch.
                update {
                    it.copy(
                        pageState = CHECK_CART_STATUS_RESPONSE_RECEIVED,
                        checkCartStatusApiState = CheckCartStatusApiState.Success(uiModel = (result.data as CheckCartStatusUiModel))
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = CHECK_CART_STATUS_RESPONSE_RECEIVED,
                        checkCartStatusApiState = CheckCartStatusApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
