/*
 * Fetches the signed-in user's cart and stores it in the page state flow under cartApiState. The
 * request, the use case call and a single state update run in order inside one viewModelScope
 * coroutine, and CART_RESPONSE_RECEIVED is set on both outcomes.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.CART_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.getCart() = viewModelScope.launch {
    with(pageState) {
        // The request asks for the FULL field set without refreshing the cart. Because the user
        // comes from toString(), a null userEmail is sent as the text "null".
        val cartRequestDto = CartRequestDto(field = "FULL", refreshCart = false, user = userSession.userEmail.toString())
        when (val result = getCartUseCase(cartRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                update {
                    it.copy(
                        pageState = CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Success(uiModel = (result.data as CartUiModel))
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
