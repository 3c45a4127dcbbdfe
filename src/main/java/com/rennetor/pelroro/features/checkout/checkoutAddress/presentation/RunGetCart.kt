/*
 * Loads the current customer's cart for the checkout address page and stores it in pageState as a
 * CartApiState. The request is built inside the coroutine, so clientPreferences.customerEmail is
 * read when the coroutine runs. Unlike the other calls in this package, the when below has no null
 * branch.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel

fun CheckoutAddressViewModel.runGetCart() {
    viewModelScope.launch {
        // Remaining request fields keep their defaults
        val cartRequestDto = CartRequestDto(
            field = "FULL",
            refreshCart = false,
            user = clientPreferences.customerEmail
        )
        // The success check must come before the DomainFailure branch, which takes every other
        // outcome.
        when (val result =
            getCartUseCase.invoke(cartRequestDto, loadingState, showLoading = true)) {
            is DomainSuccess -> {
                // Both branches raise GET_CART_RESPONSE_RECEIVED. Success carries the value cast
                // to CartUiModel?, which may be null.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Success(result.value as CartUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                // The failure's error goes into CartApiState.Error without change, and copy keeps
                // the other pageState fields.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_CART_RESPONSE_RECEIVED,
                        cartApiState = CartApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
